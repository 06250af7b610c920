/*
 * Interface with no methods, so implementing it adds no behavior.
 */
package com.galsatro.forlazy.features.train.ui;

public interface TrainHomeCallbacks {
    }
