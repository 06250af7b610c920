/*
 * Binds a calendar strip in which each RecyclerView row shows seven consecutive days from
 * dataDays, starting at index layoutPosition * 7. At most one day is highlighted: the one whose
 * dataDays index equals selectedPosition. Tapping a day's background cell calls the matching
 * vetClick method, which toggles selectedPosition, calls notifyDataSetChanged so every row rebinds
 * and redraws its highlight, then reports the day's index and entity to onListener. Tapping a date
 * text only triggers a rebind. The bg fields are shared across rows and hold the views of
 * whichever row convert bound last, and clearSelection resets exactly those views.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.features.recipe.module.entity.HistoryClickDate
import com.galsatro.forlazy.features.recipe.module.entity.HistoryDateEntity
import kotlinx.coroutines.launch

/**
 * dataDays and onListener are lateinit, so they must be assigned before rows bind or cells are
 * tapped. The adapter's own item list only decides how many rows there are.
 */
class HistoryDateAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    /**
     * Flat list of days, seven per row in display order. Row r reads indices 7r to 7r+6, so every
     * row binds only if the list holds at least 7 × row count entries.
     */
    lateinit var dataDays: ArrayList<HistoryDateEntity>

    //当前选中日期
    var selectedPosition = 0

    /**
     * Background cells of the seven columns, first to seventh. Each bind reassigns them to the
     * current row's views, so after scrolling they point at the last row bound, which need not be
     * the selected one.
     */
    lateinit var bgSun: View
    lateinit var bgMon: View
    lateinit var bgTun: View
    lateinit var bgWed: View
    lateinit var bgThu: View
    lateinit var bgFri: View
    lateinit var bgState: View
    /**
     * Receives every tap on a background cell with the tapped day's dataDays index, whether the
     * tap selected that day or cleared it.
     */
    lateinit var onListener: HistoryClickDate


    /**
     * Each item must be a HistoryDateEntity, because the cast runs before the try and any other
     * type throws out of convert. The row's content comes from dataDays, not from item.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val mEntity = item as HistoryDateEntity
        // 该行这一周第一天在 dataDays 中的下标
        val position = holder.layoutPosition * 7
        try {
            val list = dataDays
            // Example: layoutPosition 2 gives position 14, so this row shows dataDays[14] through
            // dataDays[20]. All seven reads happen before any view is touched, so a list that is
            // too short leaves the row's views as they were.
            val dataDayEntity1 = list[position]

            val dataDayEntity2 = list[position + 1]
            val dataDayEntity3 = list[position + 2]
            val dataDayEntity4 = list[position + 3]
            val dataDayEntity5 = list[position + 4]
            val dataDayEntity6 = list[position + 5]
            val dataDayEntity7 = list[position + 6]


            val day1 = holder.getView<View>(R.id.tv_dayd1)
            val day2 = holder.getView<View>(R.id.tv_dayd2)
            val day3 = holder.getView<View>(R.id.tv_dayd3)
            val day4 = holder.getView<View>(R.id.tv_dayd4)
            val day5 = holder.getView<View>(R.id.tv_dayd5)
            val day6 = holder.getView<View>(R.id.tv_dayd6)
            val day7 = holder.getView<View>(R.id.tv_dayd7)

            bgSun = holder.getView(R.id.sun_bg)
            bgMon = holder.getView(R.id.mon_bg)
            bgTun = holder.getView(R.id.tun_bg)
            bgWed = holder.getView(R.id.wed_bg)
            bgThu = holder.getView(R.id.thu_bg)
            bgFri = holder.getView(R.id.fri_bg)
            bgState = holder.getView(R.id.state_bg)

            // Calls setBoldText with false for all seven date texts on every bind; no call in this
            // file passes true.
            setBoldText(holder.getView(R.id.tv_sun_date), false)
            setBoldText(holder.getView(R.id.tv_mon_date), false)
            setBoldText(holder.getView(R.id.tv_tun_date), false)
            setBoldText(holder.getView(R.id.tv_wed_date), false)
            setBoldText(holder.getView(R.id.tv_thu_data), false)
            setBoldText(holder.getView(R.id.tv_fri_date), false)
            setBoldText(holder.getView(R.id.tv_state_date), false)

            // Launched on CoroutineScopes.scope instead of being called directly, so convert goes
            // on to the backgrounds and texts below without waiting for it.
            CoroutineScopes.scope.launch {
                historyCalendarConvert(
                    this@HistoryDateAdapter,
                    holder,
                    dataDayEntity1,
                    day1,
                    dataDayEntity2,
                    day2,
                    dataDayEntity3,
                    day3,
                    dataDayEntity4,
                    day4,
                    dataDayEntity5,
                    day5,
                    dataDayEntity6,
                    day6,
                    dataDayEntity7,
                    day7
                )
            }
            //select 选中日期的背景
            bgSun.setBackgroundResource(0)
            bgMon.setBackgroundResource(0)
            bgTun.setBackgroundResource(0)
            bgWed.setBackgroundResource(0)
            bgThu.setBackgroundResource(0)
            bgFri.setBackgroundResource(0)
            bgState.setBackgroundResource(0)
            // Example: in row 2 (position 14) with selectedPosition 17, the position + 3 branch
            // matches and the fourth cell is highlighted. With -1, or any value outside 14..20, no
            // branch runs and all seven cells stay cleared.
            if (position == selectedPosition) {
                // At most one of these branches matches. Only that cell gets the corner
                // background, and all seven were reset just above.
                updateCell(true, holder.getView(R.id.tv_sun_date), day1, dataDayEntity1)
                bgSun.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 1 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_mon_date), day2, dataDayEntity2)
                bgMon.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 2 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_tun_date), day3, dataDayEntity3)
                bgTun.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 3 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_wed_date), day4, dataDayEntity4)
                bgWed.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 4 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_thu_data), day5, dataDayEntity5)
                bgThu.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 5 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_fri_date), day6, dataDayEntity6)
                bgFri.setBackgroundResource(R.drawable.bg_history_date_corner)
            } else if (position + 6 == selectedPosition) {
                updateCell(true, holder.getView(R.id.tv_state_date), day7, dataDayEntity7)
                bgState.setBackgroundResource(R.drawable.bg_history_date_corner)
            }

            holder.setText(R.id.tv_sunday, dataDayEntity1.cellWeek)
            holder.setText(R.id.tv_sun_date, dataDayEntity1.cellDate)
            holder.setText(R.id.tv_mon, dataDayEntity2.cellWeek)
            holder.setText(R.id.tv_mon_date, dataDayEntity2.cellDate)
            holder.setText(R.id.tv_tuesday, dataDayEntity3.cellWeek)
            holder.setText(R.id.tv_tun_date, dataDayEntity3.cellDate)
            holder.setText(R.id.tv_wednesday, dataDayEntity4.cellWeek)
            holder.setText(R.id.tv_wed_date, dataDayEntity4.cellDate)
            holder.setText(R.id.tv_thursday, dataDayEntity5.cellWeek)
            holder.setText(R.id.tv_thu_data, dataDayEntity5.cellDate)
            holder.setText(R.id.tv_friday, dataDayEntity6.cellWeek)
            holder.setText(R.id.tv_fri_date, dataDayEntity6.cellDate)
            holder.setText(R.id.tv_saturday, dataDayEntity7.cellWeek)
            holder.setText(R.id.tv_state_date, dataDayEntity7.cellDate)


            // Date texts only request a full rebind and change neither selectedPosition nor the
            // listener.
            holder.getView<TextView>(R.id.tv_sun_date)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_mon_date)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_tun_date)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_wed_date)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_thu_data)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_fri_date)
                .setOnClickListener { notifyDataSetChanged() }
            holder.getView<TextView>(R.id.tv_state_date)
                .setOnClickListener { notifyDataSetChanged() }

            // Each listener captures this row's first-day index and entity, and vetClick1 to
            // vetClick6 add their column offset, so the index they select and report is 7 × row +
            // column.
            bgSun.setOnClickListener { vetClick(dataDayEntity1, position) }
            bgMon.setOnClickListener { vetClick1(dataDayEntity2, position) }
            bgTun.setOnClickListener { vetClick2(dataDayEntity3, position) }
            bgWed.setOnClickListener { vetClick3(dataDayEntity4, position) }
            bgThu.setOnClickListener { vetClick4(dataDayEntity5, position) }
            bgFri.setOnClickListener { vetClick5(dataDayEntity6, position) }
            bgState.setOnClickListener { vetClick6(dataDayEntity7, position) }
        } catch (e: Exception) {
            // 数据未初始化或不足一周时忽略
        }
    }


    /**
     * First column: selects this day if another day or none was selected, and sets -1 if it
     * already was. The rebind is requested before the listener call, and the listener receives
     * position in both cases.
     */
    private fun vetClick(dataDayEntity1: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position) {
            position
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()
        onListener.clickData(position, dataDayEntity1)
    }

    /**
     * The listener receives position + 1, the tapped day's index. For example, tapping the
     * second cell of row 1 selects 8 and reports 8. vetClick2 to vetClick6 follow the same
     * pattern.
     */
    private fun vetClick1(dataDayEntity2: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 1) {
            position + 1
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        // notifyDataSetChanged only schedules the rebind, so the listener already sees the new
        // selectedPosition while the views are not yet redrawn.
        onListener.clickData(position + 1, dataDayEntity2)
    }

    private fun vetClick2(dataDayEntity3: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 2) {
            position + 2
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        onListener.clickData(position + 2, dataDayEntity3)
    }

    private fun vetClick3(dataDayEntity4: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 3) {
            position + 3
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        onListener.clickData(position + 3, dataDayEntity4)
    }

    private fun vetClick4(dataDayEntity5: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 4) {
            position + 4
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        onListener.clickData(position + 4, dataDayEntity5)
    }

    private fun vetClick5(dataDayEntity6: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 5) {
            position + 5
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        onListener.clickData(position + 5, dataDayEntity6)
    }

    private fun vetClick6(dataDayEntity7: HistoryDateEntity, position: Int) {
        selectedPosition = if (selectedPosition != position + 6) {
            position + 6
        } else {
            -1 // 再次点击取消选中
        }
        notifyDataSetChanged()

        onListener.clickData(position + 6, dataDayEntity7)
    }

    /**
     * Sets no selection and clears the seven background views held in the fields, which belong to
     * the last row bound. Other rows lose their highlight only on their next bind, since this does
     * not call notifyDataSetChanged. Throws if no row has bound yet, because the fields are
     * lateinit.
     */
    fun clearSelection() {
        selectedPosition = -1
        bgSun.setBackgroundResource(0)
        bgMon.setBackgroundResource(0)
        bgTun.setBackgroundResource(0)
        bgWed.setBackgroundResource(0)
        bgThu.setBackgroundResource(0)
        bgFri.setBackgroundResource(0)
        bgState.setBackgroundResource(0)
    }

    /**
     * Paints the day view white when b is true and transparent otherwise, and makes the date text
     * clickable unless dayEntity.isNotClick is set. convert calls it only for the selected cell,
     * always with true.
     */
    fun updateCell(
        b: Boolean,
        tv: TextView,
        day: View,
        dayEntity: HistoryDateEntity
    ) {
        if (b) {
            day.setBackgroundColor(
                context.getColor(R.color.white)
            )
        } else {
            day.setBackgroundColor(
                context.getColor(R.color.transparent)
            )
        }

        if (dayEntity.isNotClick) {
            tv.isClickable = false
        } else {
            tv.isClickable = true
        }
    }


}
