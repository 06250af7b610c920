/*
 * Returns a copy of a drawable turned upside down. A bitmap drawable is rotated directly; any
 * other drawable with a positive intrinsic size is first drawn into an ARGB bitmap of that size
 * and then rotated; a drawable that reports no size comes back unrotated.
 */
package com.galsatro.forlazy.base.extention;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public final class DrawableFlipExt {
    @NotNull
    public static final Drawable rotate180(@NotNull Drawable drawable, @NotNull Context context) {
        // mutate keeps later changes such as setBounds from affecting other drawables that share
        // the same constant state.
        Drawable mutate = drawable.mutate();
        if (mutate instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) mutate).getBitmap();
            Matrix matrix = new Matrix();
            matrix.postRotate(180.0f);
            // Filtering smooths the result; a 180-degree turn keeps the source width and height.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Resources resources = context.getResources();
            
            return new BitmapDrawable(resources, createBitmap);
        }
        int intrinsicWidth = mutate.getIntrinsicWidth();
        int intrinsicHeight = mutate.getIntrinsicHeight();
        // Shape or colour drawables may report -1 for their size; no bitmap can be made then, so
        // the mutated drawable is returned unchanged.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            Bitmap createBitmap2 = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap2);
            mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            mutate.draw(canvas);
            Matrix matrix2 = new Matrix();
            // The rotation turns about the centre: for example, a 40 by 20 drawable turns around
            // the point (20, 10).
            matrix2.postRotate(180.0f, intrinsicWidth / 2.0f, intrinsicHeight / 2.0f);
            Bitmap createBitmap3 = Bitmap.createBitmap(createBitmap2, 0, 0, createBitmap2.getWidth(), createBitmap2.getHeight(), matrix2, true);
            Resources resources2 = context.getResources();
            
            return new BitmapDrawable(resources2, createBitmap3);
        }
        return mutate;
    }
}
