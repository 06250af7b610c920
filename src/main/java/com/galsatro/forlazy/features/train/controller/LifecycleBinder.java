/*
 * Holds a lifecycle observer that registers itself when built and unregisters on destroy, plus a
 * static binder for a plan author's entry row. The binder shows the author's bold nickname, a
 * description taken from the author's JSON description, and the avatar. It points the arrow by
 * layout direction and opens the author's screen on a debounced tap.
 */
package com.galsatro.forlazy.features.train.controller;

import android.os.SystemClock;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import workout.plan.PlanList;

import com.google.gson.JsonElement;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.features.train.databinding.TrainLayoutUpEnterBinding;
import com.galsatro.forlazy.features.train.ui.TrainBloggerActivity;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import json.JsonConverter;

import org.jetbrains.annotations.NotNull;

import app.ui.util.UrlUtils;
import app.util.AppUtils;

public final class LifecycleBinder implements LifecycleObserver {

    @NotNull
    public final Lifecycle lifecycle;

    public LifecycleBinder(@NotNull Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Destroy is the only place this observer is removed again.
        this.lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // Removing itself on destroy stops the lifecycle from keeping this observer.
        this.lifecycle.removeObserver(this);
    }

    public static void bindEnterItem(@NotNull final TrainLayoutUpEnterBinding $this$bindEnterItem, final PlanList.Author author) {
        TextView nameView = $this$bindEnterItem.tvName;
        TextPaint paint = nameView.getPaint();
        // Fake bold thickens the strokes of the current font instead of switching typeface.
        paint.setFakeBoldText(true);

        // A null author leaves the name empty through a null text.
        String nickname = author != null ? author.getNickname() : null;
        $this$bindEnterItem.tvName.setText(nickname);
        JsonElement description;
        String descriptionText;
        // The description JSON is flattened into a map keyed by base URL, and the entry for the
        // current base URL is shown. A missing author, description or entry gives an empty string.
        if (author == null || (description = author.getDescription()) == null
                || (descriptionText = (String) JsonFlattenKt.flatten(description).get(UrlUtils.getBaseUrl())) == null) {
            descriptionText = "";
        }
        $this$bindEnterItem.tvDescription.setText(descriptionText);

        ImageLoader2 loader = ImageLoader2.instance;

        String imgPath;
        if( author != null ){
            imgPath = author.getAvatar();
            if( imgPath != null ){
                // Only a non-null avatar path is resolved into a full URL; otherwise the loader
                // gets null.
                imgPath = AppUtils.resolveUrl(imgPath);
            }
            else {
                imgPath = null;
            }
        }
        else {
            imgPath = null;
        }

        BitmapTransformation[] transformations = new BitmapTransformation[0];
        ImageLoader2.load(loader, $this$bindEnterItem.ivAvatar, imgPath, false, false, null, transformations, null, 92);
        // The arrow turns 180 degrees in right-to-left layouts so it points along the reading
        // direction.
        $this$bindEnterItem.ivArrow.animate().rotation(AppExtKt.isRtlLayout() ? 180.0F : 0.0F);
        final View root = $this$bindEnterItem.rootLayout;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same debounce as DebouncedClickListener, using the same tag key on the root
                // view: taps within 500 ms of the last accepted one are ignored.
                Object tag = root.getTag(101010111);
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return;
                }
                // The author is handed to the blogger screen as a JSON string.
                TrainBloggerActivity.Launcher.INSTANCE.start($this$bindEnterItem.rootLayout.getContext(), JsonConverter.toJson(author));
                // Stamped after the launch call returns, so the 500 ms window starts then.
                root.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
            }
        });
    }

}
