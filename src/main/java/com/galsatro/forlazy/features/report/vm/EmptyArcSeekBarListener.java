/*
 * Declares no members, so each callback is whatever the interface itself provides.
 */
package com.galsatro.forlazy.features.report.vm;

import com.galsatro.forlazy.features.report.widget.ArcSeekBar;

public final class EmptyArcSeekBarListener implements ArcSeekBar.ArcSeekBarListener {
}
