package com.galsatro.forlazy.framework.ext

import android.app.Activity

/*
 * The train pages' names for a full-screen ad turn (awaitInterstitial): the retain page's buttons
 * and the follow page's quit wait for it, then go on once it is over.
 */

suspend fun Activity.showAd(placementId: Int): AdShowResult = awaitInterstitial(placementId)

suspend fun Activity.showInterstitialAd(placementId: Int): AdShowResult = awaitInterstitial(placementId)

fun AdShowResult.isShowSuccess(): Boolean = isAdFlowFinished(this)

fun AdShowResult.isAdShown(): Boolean = isAdFlowFinished(this)
