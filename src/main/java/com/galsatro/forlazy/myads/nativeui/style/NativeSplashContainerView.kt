/*
 * Custom RelativeLayout for a full-screen splash native ad. It inflates its binding into itself
 * once and exposes the first container as adContainer for ad content. It also makes the secondary
 * view visible from the runWhenInsetsReady callback.
 */
package com.galsatro.forlazy.myads.nativeui.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.galsatro.forlazy.base.extention.runWhenInsetsReady

/**
* 开屏原生广告容器：加载布局并提供广告容器 View
*/

class NativeSplashContainerView:RelativeLayout {
    /**
     * Instance field, so it is always false when the constructor starts.
     */
    var bound = false
    var bind: com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleSplashFullContainerBinding? = null
    var adContainer: View ?
    val hostContext: Context

    /**
     * Only the context-plus-attributes constructor exists, matching inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hostContext=context
        if(!bound) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            bind = com.galsatro.forlazy.myads.databinding.ViewMyadNativestyleSplashFullContainerBinding.inflate(
                inflater, this, true
            )
            // secondView is made visible only from the runWhenInsetsReady callback.
            bind?.secondView?.let { factoryview->
                runWhenInsetsReady({ factoryview.visibility = View.VISIBLE }, factoryview)
            }
            bound  = true
            
        }
        // Callers place ad views into this container, not into the root layout.
        this.adContainer = bind?.firstContainer
    }

}
