package com.galsatro.forlazy.app.bornSonPage;

import placeholder.PlaceholderModule;

/**
 * Adds nothing of its own; it exposes only the URL table inherited from AppUrlConfig.
 */
public final class PlaceholderModuleImpl extends AppUrlConfig implements PlaceholderModule {
}
