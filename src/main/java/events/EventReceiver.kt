package events

/** Posted on the bus under its class name for the train package's observeEvent; carries nothing. */
class EventReceiver
