/*
 * Sets up the recipe info dialog: it dims the window behind a nearly transparent background,
 * routes the back key and the confirm button to listeners built with code 1, and re-renders all
 * fields whenever the observed user data changes.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding
import kotlinx.coroutines.launch
import app.sheet.BindingDialogFragment

class InfoRecipeDialog : BindingDialogFragment<DialogInfoRecipeBinding>() {

    override fun initView(view: View) {
        // Dialog 背景幾乎透明，40% dim
        dialog?.window?.apply {
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }
        dialog?.setOnKeyListener(BackKeyFinishListener(1))
        binding?.confirmButton?.setOnClickListener(DispatchClickListener(this, 1))
        // 觀察用戶資料變化，動態更新UI
        UserProViewModel.getInstance().observeUser(this) { _ ->
            binding?.let { b ->
                lifecycleScope.launch {
                    // A new coroutine starts for every user update, and nothing is launched when
                    // the binding is already null at that moment.
                    InfoRecipeContinuation(b)
                }
            }
        }
    }
}
