package events

/** Posted on the flow bus under this class's name when the landing dialogs open or close. */
class LandingDialogStateEvent {
    var isShowing: Boolean = false
}
