/*
 * Draws a single line of text centred in its bounds and shifted by the style's offsets. It uses
 * the Paint and half-size measurements kept in a TextLayout built from the same style. Its
 * intrinsic size comes from the text size, the measured width and the absolute offsets.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import textstyle.TextStyle;

import org.jetbrains.annotations.NotNull;

public final class TextDrawable extends Drawable {
	@NotNull
	public final TextStyle style;
	@NotNull
	public final TextLayout layout;
	@NotNull
	public final RectF bounds;

	public TextDrawable(@NotNull TextStyle textStyle) {
		super();
		this.style = textStyle;
		this.layout = new TextLayout(textStyle);
		this.bounds = new RectF();
	}

	@Override  
	public void draw(@NotNull Canvas canvas) {
		// One RectF is reused, so drawing allocates nothing.
		RectF bounds = this.bounds;
		bounds.set(this.getBounds());
		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		TextLayout layout = this.layout;
		String text = layout.text;
		// Null text draws nothing.
		if(text != null) {
			// drawText takes the baseline, so adding halfTextHeight to the centre places it below
			// centre. For example, bounds 0 to 100 wide, halfTextWidth 20 and offsetX 5 give x =
			// 50 - 20 + 5 = 35.
			canvas.drawText(text, centerX - layout.halfTextWidth + layout.style.offsetX, centerY + layout.halfTextHeight + layout.style.offsetY, layout.paint);
		}
	}

	@Override  
	public int getIntrinsicHeight() {
		// For example, textSize 24 with offsetY -4 gives 28, so an offset in either direction
		// enlarges the box.
		return (int)(this.style.textSize + Math.abs(this.style.offsetY));
	}

	@Override  
	public int getIntrinsicWidth() {
		// The width comes from the measured text in the layout.
		return (int)(this.layout.halfTextWidth * 2f + Math.abs(this.style.offsetX));
	}

	@Override  
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	/**
	 * Alpha changes are ignored; the paint keeps the style's color.
	 */
	@Override  
	public void setAlpha(int alpha) {
	}

	@Override  
	public void setColorFilter(ColorFilter colorFilter) {
	}
}
