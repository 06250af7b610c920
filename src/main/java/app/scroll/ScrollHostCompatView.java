/*
 * Exposes ScrollHostBase behaviour through the ScrollHostCompat interface, passing the wrapped
 * View straight to the base constructor unchanged.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import scrollbase.ScrollHostBase;
import scrollapi.ScrollHostCompat;

@SuppressLint("ViewConstructor")
public final class ScrollHostCompatView extends ScrollHostBase implements ScrollHostCompat {
	public ScrollHostCompatView(View view) {
		super(view);
	}
}
