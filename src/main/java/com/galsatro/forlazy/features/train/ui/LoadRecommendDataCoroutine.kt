/*
 * Fetches the recommendation list on the IO dispatcher and stores its first entry as the result
 * activity's quit recommendation.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.repository.FetchRecommendList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Load recommend data and store in activity state. */
internal class LoadRecommendDataCoroutine(private val activity: TrainResultActivity) {

  suspend operator fun invoke() {
    try {
      val recommendList =
        withContext(Dispatchers.IO) {
          FetchRecommendList(1).fetch()
        }
      // An empty list leaves quitRecommendation unchanged; any exception is printed and swallowed,
      // so the caller never sees a failure.
      if (recommendList.isNotEmpty()) {
        activity.quitRecommendation = recommendList[0]
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
