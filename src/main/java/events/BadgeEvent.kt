package events

/**
 * Posted on the flow bus under this class's name when a notification's landing closes: the home
 * tab ([tabIndex]) that the notification's type belongs to.
 */
class BadgeEvent(val tabIndex: Int)
