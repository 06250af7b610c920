package com.galsatro.forlazy.features.report;

/** An application's reference to its package's designed assets.  */
public final class R$font {
}
