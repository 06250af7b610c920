package exitprompt

import androidx.fragment.app.FragmentManager
import launcher.AdLauncherHolder

/** The train home's exit prompt, made on first use (BackPressHandler). */
object ExitPrompts {
    @JvmField
    val manager: Lazy<ExitPromptManager> = lazy { ExitPromptManager() }
}

/**
 * Back on the train home: while no prompt was shown in this run (count 0) the train module hands the
 * home's fragment manager to the quiz (registerFragment), which shows its back card
 * (QuizBottomEntryDialog, "plantab_backcard"; its own back leaves) and the app stays; after that,
 * back leaves.
 */
class ExitPromptManager {
    private var shown = 0

    fun count(): Int = shown

    fun show(manager: FragmentManager) {
        shown++
        AdLauncherHolder.getInstance().registerFragment(manager)
    }
}
