/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.galsatro.forlazy.features.discover.ui;

public interface DiscoverActivityComponent {

}
