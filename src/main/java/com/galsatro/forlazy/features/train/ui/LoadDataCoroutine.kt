/*
 * Fills the training home screen for the given fragment. It switches the state view to its loading
 * container, gives the focus adapter a fixed set of four cards, loads the pick list, and then
 * switches the state view to its content container. The fragment callbacks are queued with post on
 * the list views, so they run after the current main-thread work rather than inside this call.
 */
package com.galsatro.forlazy.features.train.ui

import android.graphics.Color
import android.view.View
import items.TrainFocusItem

internal suspend fun loadDataCoroutine(fragment: TrainHomeWithMultipleFragment) {
    // show only the loading container while the data is loaded
    fragment.binding?.stateView?.let { animView ->
        animView.containers.forEach {view ->
            if(view == animView.loadingContainer){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }
    }
    // Four fixed cards, indexed 0 to 3 in list order.
    val focusItems = arrayListOf(
        TrainFocusItem(
            title = 2131952127,
            bg = Color.parseColor("#564660"),
            bgSrc = 2131231669,
            focusImg = 2131231673,
            index = 0,
        ),
        TrainFocusItem(
            title = 2131952125,
            bg = Color.parseColor("#302F38"),
            bgSrc = 2131231667,
            focusImg = 2131231671,
            index = 1,
        ),
        TrainFocusItem(
            title = 2131952126,
            bg = Color.parseColor("#233750"),
            bgSrc = 2131231668,
            focusImg = 2131231672,
            index = 2,
        ),
        TrainFocusItem(
            title = 2131952128,
            bg = Color.parseColor("#2D4B44"),
            bgSrc = 2131231670,
            focusImg = 2131231674,
            index = 3,
        )
    )
    fragment.mFocusAdapter.setList(focusItems)
    // If binding or rvFocus is null, the post is skipped and onFocusItemsShown is never called.
    fragment.binding?.rvFocus?.post { runFirstStep(fragment) }
    val dataList = TrainHomeWithMultipleFragment.loadPickList(fragment)
    // An empty pick list hides both the header and the list, and onPickItemsShown is not
    // scheduled.
    if (dataList.isEmpty()) {
        fragment.binding?.pickHeader?.visibility = View.GONE
        fragment.binding?.rvPick?.visibility = View.GONE
    } else {
        fragment.mPickAdapter.setList(dataList)
        fragment.binding?.rvPick?.post { runSecondStep(fragment) }
    }
    // show only the content container once the data is in place
    fragment.binding?.stateView?.let { animView ->
        animView.containers.forEach {view ->
            if(view == animView.contentContainer){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }
    }
}

private fun runFirstStep(fragment: TrainHomeWithMultipleFragment) {
    fragment.onFocusItemsShown()
}

private fun runSecondStep(fragment: TrainHomeWithMultipleFragment) {
    fragment.onPickItemsShown()
}
