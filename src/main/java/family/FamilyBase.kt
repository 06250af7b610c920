package family

/**
 * A module that a ChildHolder hands out.
 */
interface FamilyBase
