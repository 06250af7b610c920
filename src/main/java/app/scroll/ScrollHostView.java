/*
 * Exposes ScrollHostBase behaviour through the ScrollHost interface, passing the wrapped View
 * straight to the base constructor.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import scrollbase.ScrollHostBase;
import scrollapi.ScrollHost;

@SuppressLint("ViewConstructor")
public final class ScrollHostView extends ScrollHostBase implements ScrollHost {
	public ScrollHostView(View view) {
		super(view);
	}
}
