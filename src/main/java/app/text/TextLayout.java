/*
 * Holds a Paint configured from a TextStyle, plus the text and its half-width and half-height,
 * which TextDrawable reads when drawing and sizing. The measurements start at zero and the text at
 * null.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Rect;

import textstyle.TextStyle;

import org.jetbrains.annotations.NotNull;

public final class TextLayout {
	@NotNull
	public final TextStyle style;
	@NotNull
	public final Paint paint;
	@NotNull
	public final Rect bounds;
	public float halfTextWidth;
	public float halfTextHeight;
	public String text;

	public TextLayout(@NotNull TextStyle textStyle) {
		super();
		this.style = textStyle;
		this.bounds = new Rect();
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint paint = new Paint(1);
		paint.setTextSize(textStyle.textSize);
		paint.setColor(textStyle.color);
		paint.setTypeface(textStyle.typeface);
		paint.setStyle(Paint.Style.FILL);
		this.paint = paint;
	}
}
