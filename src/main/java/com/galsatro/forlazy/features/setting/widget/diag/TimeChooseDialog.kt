/*
 * Asks for one value from 1 to 4 in a dialog fragment and suspends the caller while it is open.
 * show2 stores the listener, the initial selection and a continuation resumer in companion
 * statics, closes any open instance and then shows a new one. initView reads selectedValue to set
 * the picker and choose the title. The buttons get confirm and cancel listeners, and value changes
 * go to a CallbackDispatcher. Because the state is static, a second show2 call replaces the
 * pending listener and continuation of the first.
 */
package com.galsatro.forlazy.features.setting.widget.diag

import android.view.View
import androidx.fragment.app.FragmentManager
import com.galsatro.forlazy.base.extention.requestInsets
import com.galsatro.forlazy.base.extention.TextViewStyleExt
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.TimeChooseDialogBinding
import app.dispatch2.CallbackDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import com.blankj.utilcode.util.StringUtils as StringResources
import app.sheet.BindingDialogFragment

class TimeChooseDialog : BindingDialogFragment<TimeChooseDialogBinding>() {

    companion object {
        @JvmField
        var onValueSelected: ((Int) -> Unit)? = null
        @JvmField
        var pendingContinuation: BooleanResultResumer? = null

        @JvmField
        var selectedValue = 0
    }

    object ShowHelper {
        @JvmStatic
        suspend fun show2(
            fragmentManager: FragmentManager,
            index: Int,
            listener: (Int) -> Unit
        ): Boolean = suspendCancellableCoroutine {
            onValueSelected = listener
            // Converts the caller's 1-based index to the picker's 0-based value. For example,
            // index 3 becomes 2, which displays "3".
            selectedValue = index - 1
            // The continuation lives only in this companion field, so whatever resumes the
            // suspended show2 has to read it from here.
            pendingContinuation = BooleanResultResumer(it)
            // Closing older instances leaves one dialog tied to the shared static state.
            fragmentManager.fragments
                .filterIsInstance<TimeChooseDialog>()
                .forEach { dialog -> dialog.dismissAllowingStateLoss() }
            val dialogFragment = TimeChooseDialog()
            dialogFragment.show(fragmentManager, TimeChooseDialog::class.java.simpleName)
        }
    }

    override fun initView(view: View) {
        // If there is no binding, the view is left unconfigured.
        val b = binding ?: return
        b.layout.requestInsets()
        run {
            val listOf = kotlin.collections.ArrayList<String>()
            for (value in 1..4) {
                listOf.add("$value")
            }
            b.picker.apply {
                val fl = height
                // Picker values 0–3 map to the labels "1"–"4". Wrapping is off, so scrolling stops
                // at either end.
                this.minValue = 0
                this.maxValue = 3
                this.wrapSelectorWheel = false
                this.displayedValues = (1..4).map {
                    "${it}"
                }.toTypedArray()
            }
        }

        run{
            // The picker clamps values outside 0–3 to the nearest end, because wrapping is off.
            b.picker.value = selectedValue
            b.titleView.apply {
                // The first title is used only when the first entry (value 0) is preselected. Any
                // other value gets the second title.
                when(selectedValue){
                    0->{
                        this.text = StringResources.getString(R.string.M_JND_fHE, null)
                    }
                    else->{
                        this.text = StringResources.getString(R.string.M_JND_fHF, null)

                    }
                }

                TextViewStyleExt.setBoldText(this, false)

            }
            b.minuteView.apply {
                TextViewStyleExt.setBoldText(this, false)

            }
            b.hourView.apply {
                TextViewStyleExt.setBoldText(this, false)

            }
            b.ampmView.apply {
                TextViewStyleExt.setBoldText(this, true)

                // ampmView is the confirm control. Its listener receives the binding so it can
                // read the picker.
                this.setOnClickListener(PickerConfirmClickListener(this, b, this@TimeChooseDialog))
            }
            b.icon.apply {

                this.setOnClickListener(PickerCancelClickListener(this, this@TimeChooseDialog))
            }
        }

        run {
            // Every change to the picker value is passed to the dispatcher together with the
            // binding.
            b.picker.setOnValueChangedListener(CallbackDispatcher(b, 18))
        }

    }


}
