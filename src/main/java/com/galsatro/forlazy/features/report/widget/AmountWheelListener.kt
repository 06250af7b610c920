package com.galsatro.forlazy.features.report.widget

import com.galsatro.forlazy.framework.widgetui.NumberPicker

/**
 * The cup sheet's amount wheel (VolumePickerSheet). The picked amount is read from the wheel when
 * the sheet is confirmed (SheetClickListener) and converted when the unit changes (CallbackRouter
 * kind 12), so turning the wheel itself changes nothing else.
 */
class AmountWheelListener(val sheet: VolumePickerSheet) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(oldValue: Int, newValue: Int) {
    }
}
