/*
 * When a BindingBottomSheetFragment's dialog is shown, it sets the sheet's peek height to its
 * current height and asks the coordinator's parent to lay out again.
 */
package app.sheet

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galsatro.forlazy.R

class BottomSheetShowListener(val fragment: BindingBottomSheetFragment<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // A missing design_bottom_sheet view makes the !! throw, and that or any other exception
        // is dropped by the catch.
        try {
            val dialog = fragment.dialog
            if (dialog is BottomSheetDialog) {
                val frameLayout: FrameLayout? =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val coordinatorLayout = frameLayout!!.parent as CoordinatorLayout
                BottomSheetBehavior.from(frameLayout).setPeekHeight(frameLayout.height)
                val parentView = coordinatorLayout.parent
                parentView.requestLayout()
            }
        } catch (e: Exception) {
        }

    }
}
