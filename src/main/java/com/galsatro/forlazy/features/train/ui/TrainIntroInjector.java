/*
 * Single-method contract whose inject takes the TrainIntroActivity instance to inject.
 */
package com.galsatro.forlazy.features.train.ui;

public interface TrainIntroInjector {
    void inject(TrainIntroActivity activity);
}
