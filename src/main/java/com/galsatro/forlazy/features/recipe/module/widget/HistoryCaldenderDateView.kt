/*
 * Inflates the calendar-history layout into itself and exposes that layout's RecyclerView for
 * other code to configure. The adapter, page count and dates fields are public and not read inside
 * this class.
 */
package com.galsatro.forlazy.features.recipe.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.galsatro.forlazy.features.recipe.databinding.RecipeCalenderHistoryBinding
import com.galsatro.forlazy.features.recipe.module.ui.adapter.HistoryDateAdapter

class HistoryCaldenderDateView(private val context: Context,attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var historyDateAdapter: HistoryDateAdapter? = null
    var  pageCount=0
    var dates = arrayListOf<Any>()

    var recyclerView: RecyclerView? = null

    private var initialized = false
    init {
        if (!initialized) {
            // Because attachToRoot is true, the layout's views are added as children of this
            // LinearLayout.
            val binding = RecipeCalenderHistoryBinding.inflate(LayoutInflater.from(context), this, true)
            recyclerView=binding.historyList
            val view: View = binding.root
            initialized = true
        }
    }
}
