package exitprompt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.sheet.BindingBottomSheetFragment
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainFragmentBottomDialogQuitBinding

/** The train home's exit prompt, made on first use (BackPressHandler). */
object ExitPrompts {
    @JvmField
    val manager: Lazy<ExitPromptManager> = lazy { ExitPromptManager() }
}

/**
 * Back on the train home: while no prompt was shown in this run (count 0) the quit sheet is shown
 * and the app stays; after that, back leaves.
 */
class ExitPromptManager {
    private var shown = 0

    fun count(): Int = shown

    fun show(manager: FragmentManager) {
        shown++
        ExitPromptDialog().show(manager, ExitPromptDialog::class.java.simpleName)
    }
}

/** The quit sheet (train_fragment_bottom_dialog_quit): continue closes it, quit leaves the app. */
class ExitPromptDialog : BindingBottomSheetFragment<TrainFragmentBottomDialogQuitBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tvContinue)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvQuit)?.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
    }
}
