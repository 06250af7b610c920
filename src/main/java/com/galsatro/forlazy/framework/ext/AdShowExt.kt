package com.galsatro.forlazy.framework.ext

import android.app.Activity
import android.view.View
import app.ads.AdStyle
import com.galsatro.forlazy.myads.mgr.AdShowManager

/** Shows the placement's native ad in container, in the given style. */
fun Activity.showAdInto(placementId: Int, container: View, style: AdStyle) =
    AdShowManager.getInstance().showNative(placementId, container, this, style)
