package events

/** A plan was picked; the train home refreshes its day title. */
class PlanSelectEvent

/** Asks the train home to show the day page at position. */
class TrainSelectEvent(val position: Int)

/** The train guide was shown on the train home. */
class TrainGuideEvent

/** A page of the main pager was selected (the plan pages and the recipe home listen). */
class PageSelectedEvent(val position: Int)
