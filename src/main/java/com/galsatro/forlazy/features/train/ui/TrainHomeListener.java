/*
 * Callback interface whose single method, onFragmentReady, receives a
 * TrainHomeWithMultipleFragment.
 */
package com.galsatro.forlazy.features.train.ui;

public interface TrainHomeListener {
    void onFragmentReady(TrainHomeWithMultipleFragment fragment);
}
