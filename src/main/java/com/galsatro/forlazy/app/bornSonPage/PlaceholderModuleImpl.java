/*
 * Adds nothing to AppUrlConfig; an instance answers only getUrl lookups.
 */
package com.galsatro.forlazy.app.bornSonPage;


public final class PlaceholderModuleImpl extends AppUrlConfig {
}
