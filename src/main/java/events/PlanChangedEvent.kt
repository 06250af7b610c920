package events

/** The user's current plan changed; the discover tab listens for it. */
class PlanChangedEvent
