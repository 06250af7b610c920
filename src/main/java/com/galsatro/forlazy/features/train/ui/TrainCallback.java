/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.galsatro.forlazy.features.train.ui;

public interface TrainCallback {
}
