/*
 * Starts image loads into ImageViews. load turns a bitmask into default values for some arguments
 * and posts an ImageLoadTask to the view; loadUrl is the URL entry point that supplies an error
 * drawable and rounded corners when the caller gives none. A list of plain colour drawables is
 * built once when the class loads.
 */
package com.galsatro.forlazy.base.tooler;

import androidx.core.content.ContextCompat;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.extention.AppExtKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ImageLoader2 {
    @NotNull
    public static final ImageLoader2 instance = new ImageLoader2();
    @NotNull
    public static final ArrayList placeholders;

    static {
        // Twelve hex colours, parsed in order into one ColorDrawable each; parseColor runs during
        // class initialisation.
        Iterable colors = (Iterable) ArraysKt.asList(new String[]{"#FFF7F0", "#EDF5FE", "#FBF8EC", "#FEF2EE", "#EAF8F5",
                "#F3F0E9", "#EEFCFC", "#ECF9ED", "#F2EBF6", "#F2F6E5", "#FFF5F7", "#F1F2FF"});
        // Presizes to the list's own size, 12; 10 is only the fallback for iterables that are not
        // collections.
        ArrayList drawables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
        for (String color : (Iterable<String>) colors) {
            drawables.add(new ColorDrawable(Color.parseColor(color)));
        }
        placeholders = drawables;
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static void load(ImageLoader2 loader, ImageView view, Object model, boolean isPlaceHolder,
                            boolean autoCacheData, Drawable errorDrawable,
                            BitmapTransformation[] transformations, Function1 transformView, int i) {
        // Bits of i mark the arguments that fall back to their defaults
        isPlaceHolder = (i & 4) != 0 ? true : isPlaceHolder;
        // Example: i = 64 leaves bits 4, 8 and 16 clear, so the three passed values stand and only
        // transformView becomes null; view, model and transformations are never defaulted.
        autoCacheData = (i & 8) != 0 ? true : autoCacheData;
        errorDrawable = (i & 16) != 0 ? null : errorDrawable;
        transformView = (i & 64) != 0 ? null : transformView;
        loader.getClass();
        // View.post queues the task on the view's UI-thread message queue, so load returns before
        // the task runs.
        view.post(new ImageLoadTask(
                view, model, isPlaceHolder,
                autoCacheData, errorDrawable, transformations, transformView));
    }

    public static final void loadUrl(@NotNull ImageView view, String url) {
        loadUrl(view, url, null, null);
    }

    /**
     * A null placeholder or transformations stands for loadUrl's own: the error drawable and the
     * 14dp corner radius.
     */
    public static final void loadUrl(@NotNull ImageView view, String url, Drawable placeholder,
                                     BitmapTransformation[] transformations) {
        Application app = Ktx.app;
        // placeholder lands in the errorDrawable slot; mask 64 only forces transformView to null,
        // so the two true flags are used as given.
        load(instance, view, url, true,
                true,
                placeholder != null ? placeholder : ContextCompat.getDrawable(app, 2131232240),
                transformations != null ? transformations : new BitmapTransformation[]{new RoundedCorners(AppExtKt.dpToPxInt(14))},
                null, 64);
    }
}
