package com.galsatro.forlazy.base.extention

import android.content.Intent

/** Puts each pair as an extra, with the typed put its value takes (as MapBundleExt.toBundle). */
fun Intent.putPairsAsExtras(vararg pairs: Pair<String, Any?>): Intent =
    putExtras(MapBundleExt.toBundle(mapOf(*pairs)))
