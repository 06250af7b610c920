/*
 * Interface with no methods, used as the cast target for the generated component in
 * TrainBloggerInjectListener.
 */
package com.galsatro.forlazy.features.train.ui;

public interface TrainPageListener {
}
