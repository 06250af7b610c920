/*
 * Hosts a subclass's generic ViewBinding as the content of a dialog with the fixed theme set in
 * onCreate, and gives subclasses one initView hook. onCreate sets the style, onCreateView inflates
 * the binding and sets status bar flags on the dialog window, and onViewCreated hands the view to
 * initView; the binding is cleared in onDestroyView. showSafely and dismiss wrap show and dismiss
 * so lifecycle-state errors are dropped.
 */
package app.sheet

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.extention.inflateBindingWithGeneric
import com.galsatro.forlazy.base.extention.WindowStyleExt
import com.galsatro.forlazy.base.tooler.JsonUtils
import androidx.viewbinding.ViewBinding

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    @JvmField
    var binding: VB? = null

    /** Java subclasses (RecipeDataDialog) read the binding through this getter. */
    fun getBinding(): VB? = binding

    abstract fun initView(view: View)

    /**
     * Shows at most once: returns when fragmentManager.isStateSaved, when the dialog is showing, or
     * when the fragment is already added. Exceptions are swallowed.
     */
    fun showSafely(fragmentManager: FragmentManager) {
        try {
            if (fragmentManager.isStateSaved) return
            val currentDialog = dialog
            if (currentDialog?.isShowing == true || isAdded) {
                return
            }
            // The tag is the simple class name, so all instances of one subclass share a tag.
            show(fragmentManager, this::class.simpleName)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // The state-loss variant avoids the exception a plain dismiss throws after
            // onSaveInstanceState.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created; final
        // so subclasses cannot replace it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Night_FullScreenBottomSheetDialog_Night)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBindingWithGeneric<VB>(this, inflater, container)
        // dialog is already built before onCreateView runs, so the status bar call reaches its
        // window; the safe call skips it when there is no dialog.
        dialog?.window?.let {
            WindowStyleExt.setLightStatusBar(it, false, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        JsonUtils.gson
        var current = context
        var activity: Activity? = null
        while (current != null) {
            if (current is Activity) {
                activity = current
                break
            }
            current = if (current is ContextWrapper) {
                current.baseContext
            } else {
                null
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
}
