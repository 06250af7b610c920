/*
 * Adds spacing between the items of a RecyclerView laid out by a LinearLayoutManager and paints a
 * band in each gap. getItemOffsets reserves space before every item except the first along the
 * layout axis (top when vertical, left when horizontal). onDraw fills that same band for each
 * attached child, using the same first-item rule so the drawn bands line up with the reserved
 * gaps. Both methods do nothing for other layout managers.
 */
package app.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing is in pixels, since it is used directly as both the offset and the width of the drawn
 * band.
 */
class SpacingItemDecoration(
  val spacing: Int,
) : RecyclerView.ItemDecoration() {

  val includeFirst: Boolean = true
  val includeLast: Boolean = true

  val dividerPaint = Paint().apply {
    color = Color.TRANSPARENT
    style = Paint.Style.FILL
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Views being removed or not yet bound report NO_POSITION and are skipped.
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return

    val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

    val orientation = layoutManager.orientation

    // With no adapter itemCount is 0, so no position can equal itemCount - 1.
    val itemCount = parent.adapter?.itemCount ?: 0

    if (orientation == LinearLayoutManager.VERTICAL) {
      // Example: with spacing 16, item 0 gets a top of 0 and items 1, 2 and later get a top of 16,
      // so gaps appear only between items.
      outRect.top = if (position == 0 && includeFirst) 0 else spacing
      outRect.bottom = if (position == itemCount - 1 && includeLast) 0 else 0
    } else {
      outRect.left = if (position == 0 && includeFirst) 0 else spacing
      outRect.right = if (position == itemCount - 1 && includeLast) 0 else 0
    }
  }

  override fun onDraw(
    c: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
    val orientation = layoutManager.orientation
    val childCount = parent.childCount

    if (orientation == LinearLayoutManager.VERTICAL) {
      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)
        val childPosition = parent.getChildAdapterPosition(child)

        if (childPosition == RecyclerView.NO_POSITION) continue
        if (childPosition == 0 && includeFirst) continue

        // Children of a RecyclerView carry RecyclerView.LayoutParams, which expose the margins
        // used below.
        val params = child.layoutParams as RecyclerView.LayoutParams

        // The band ends at the outer edge of the child's top margin. With child.top 100, topMargin
        // 8 and spacing 16 it spans y 76 to 92, which is the offset getItemOffsets reserved.
        val top = child.top - params.topMargin - spacing
        val bottom = child.top - params.topMargin

        c.drawRect(
          parent.paddingLeft.toFloat(),
          top.toFloat(),
          (parent.width - parent.paddingRight).toFloat(),
          bottom.toFloat(),
          dividerPaint
        )
      }
    } else {
      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)
        val childPosition = parent.getChildAdapterPosition(child)

        if (childPosition == RecyclerView.NO_POSITION) continue
        if (childPosition == 0 && includeFirst) continue

        val params = child.layoutParams as RecyclerView.LayoutParams

        // This applies the same rule on the x axis: the band ends at the left margin edge and
        // spans the full height inside the parent's padding.
        val left = child.left - params.leftMargin - spacing
        val right = child.left - params.leftMargin

        c.drawRect(
          left.toFloat(),
          parent.paddingTop.toFloat(),
          right.toFloat(),
          (parent.height - parent.paddingBottom).toFloat(),
          dividerPaint
        )
      }
    }
  }
}
