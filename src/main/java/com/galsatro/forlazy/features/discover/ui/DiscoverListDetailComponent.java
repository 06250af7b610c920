/*
 * Empty interface; DiscoverFeatureCallback casts the list-detail activity's generated component to
 * it.
 */
package com.galsatro.forlazy.features.discover.ui;

public interface DiscoverListDetailComponent {

}
