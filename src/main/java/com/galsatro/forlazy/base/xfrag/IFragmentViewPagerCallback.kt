package com.galsatro.forlazy.base.xfrag

/**
 * A page of the train home pager that wants to hear it was selected (TrainHomePageCallback checks
 * for it).
 */
interface IFragmentViewPagerCallback
