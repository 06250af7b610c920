package events

/** The main pager moved to the page at position (the train home refreshes on page 0). */
class PageSelectedEvent(val position: Int)

/** The user's current plan changed; the discover tab listens for it. */
class PlanChangedEvent
