/*
 * A BindingFragment over TrainFragmentScrollHolderBinding whose initView hook adds no setup.
 */
package com.galsatro.forlazy.features.train.ui

import app.sheet.BindingFragment
import com.galsatro.forlazy.features.train.databinding.TrainFragmentScrollHolderBinding

class TrainScrollHolder : BindingFragment<TrainFragmentScrollHolderBinding>() {
    override fun initView() {
    }
}
