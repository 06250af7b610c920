package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.dispatch3.ActionClickDispatcher
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import date.DateFormatter
import java.util.Calendar

/**
 * The recipe history's day picker: a month calendar opened on [selectedDateMillis]. A tapped day is
 * shown by the recipe history (opened first when the sheet sits over another screen); the close
 * button dismisses the sheet (ActionClickDispatcher kind 1).
 */
class CalendarSheet : BottomSheetDialogFragment() {

    @JvmField
    var selectedDateMillis: Long = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val close = ImageView(context)
        close.setImageResource(R.drawable.admin_ic_close_filled_24)
        close.setOnClickListener(ActionClickDispatcher(this, 1))
        val calendar = CalendarView(context)
        calendar.date = selectedDateMillis
        calendar.setOnDateChangeListener { _, year, month, day -> onDayPicked(year, month, day) }
        layout.addView(close)
        layout.addView(calendar)
        return layout
    }

    private fun onDayPicked(year: Int, month: Int, day: Int) {
        selectedDateMillis = Calendar.getInstance().apply { set(year, month, day) }.timeInMillis
        val host = activity
        if (host is RecipeHistoryAct) {
            host.loadDataByDate(DateFormatter.formatDate(selectedDateMillis))
        } else if (host != null) {
            host.startActivity(Intent(host, RecipeHistoryAct::class.java).putExtra(RecipeHistoryAct.EXTRA_DATE_MILLIS, selectedDateMillis))
        }
        dismiss()
    }

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, CalendarSheet::class.java.simpleName)
    }
}
