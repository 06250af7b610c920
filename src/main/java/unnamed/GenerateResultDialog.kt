/*
 * Shows a dialog over a dimmed, almost invisible window background and, once its view is set up,
 * runs RecipeResultContinuation in a lifecycle-scoped coroutine, which hands the screen over to an
 * interstitial ad.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.features.recipe.databinding.DialogGenerateResultBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.sheet.BindingDialogFragment

class GenerateResultDialog : BindingDialogFragment<DialogGenerateResultBinding>() {

    override fun initView(view: View) {
        // Dialog 背景幾乎透明，40% dim
        dialog?.window?.apply {
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Alpha 1 out of 255 is about 0.4% opacity, so the darkening comes almost entirely
            // from the 0.4 dim amount.
            setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }
        dialog?.setOnKeyListener(PlainBackKeyConsumer())
        // The coroutine lives in the fragment's lifecycleScope, so destroying the dialog during
        // the three-second wait cancels it before any ad is requested.
        lifecycleScope.launch(StackTraceExceptionHandler(CoroutineExceptionHandler)) {
            RecipeResultContinuation()
        }
    }
}
