/*
 * Turns a pair of string-array resources into a ready NotificationModel for the sport or recipe
 * custom notification. build loads the arrays into memory on first use, picks a random title and a
 * matching body, picks an image by type, and fills a collapsed and an expanded RemoteViews layout.
 * notificationId serves as both the PendingIntent request code and the model id.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import com.galsatro.forlazy.R;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import com.blankj.utilcode.util.StringUtils;

/**
 * 通知内容构建器
 */

public class NotificationContentBuilder {
    public final int notificationId;
    public final int primaryTextsRes;
    public final int secondaryTextsRes;
    /**
     * Any value other than "sport" gets the recipe image and recipe action text.
     */
    @NotNull
    public final String type;
    /**
     * Filled lazily by build and then reused; nothing here clears them.
     */
    @NotNull
    public final ArrayList<String> primaryTexts;
    @NotNull
    public final ArrayList<String> secondaryTexts;

    public NotificationContentBuilder(int notificationId, int primaryTextsRes, int secondaryTextsRes, @NotNull String type) {
        this.notificationId = notificationId;
        this.primaryTextsRes = primaryTextsRes;
        this.secondaryTextsRes = secondaryTextsRes;
        this.type = type;
        this.primaryTexts = new ArrayList();
        this.secondaryTexts = new ArrayList();
    }


    @NotNull
    public final NotificationModel build(@NotNull Context context) {

        ArrayList sp1;
        // Loading happens only while a list is empty, so an empty resource array is reloaded on
        // each call, and random on it then throws NoSuchElementException.
        if (primaryTexts.isEmpty()) {
            sp1 = this.primaryTexts;
            CollectionsKt.addAll(sp1, StringUtils.getStringArray(primaryTextsRes));
        }

        if (secondaryTexts.isEmpty()) {
            sp1 = this.secondaryTexts;
            CollectionsKt.addAll(sp1, StringUtils.getStringArray(secondaryTextsRes));
        }

        Random.Default source = Random.Default;

        String primaryText = (String) CollectionsKt.random(this.primaryTexts, source);

        // 优先取与标题同一下标的正文
        String bodyText = (String) CollectionsKt.getOrNull(secondaryTexts, this.primaryTexts.indexOf(primaryText));
        if (bodyText == null) {
            bodyText = (String) CollectionsKt.random(secondaryTexts, source);
        }

        int requestCode = notificationId;
        PendingIntent contentIntent = com.galsatro.forlazy.features.notification.controller.NotificationPendingIntents.createLandingPendingIntent(context, requestCode);

        Pair pair;


        if (type.equals("sport")) {
            // The file is kept in the pair, but only the bitmap is set on the views.
            File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getFitImageNames());
            Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755032);
            pair = new Pair(file, bitmap);
        } else {
            File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getRecipeImageNames());
            Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755034);
            pair = new Pair(file, bitmap);
        }

// 构造折叠视图
        RemoteViews collapsedViews = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.layout_api31_push_notify_item_v7 : R.layout.layout_api31_push_notify_item);

        // The collapsed and expanded layouts both switch to their _v7 variants from API 31
        // (Build.VERSION_CODES.S) onward.
        collapsedViews.setImageViewBitmap(R.id.notification_image, (Bitmap) pair.getSecond());
        collapsedViews.setTextViewText(R.id.notification_title, primaryText);
        collapsedViews.setTextViewText(R.id.actionText, StringUtils.getString(type.equals("sport") ? R.string.sport_title : R.string.recipe_title, (Object[]) null));


// 构造展开视图
        RemoteViews expandedViews = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.layout_api31_push_version2_notify_item_v7 : R.layout.layout_api31_push_version2_notify_item);
        expandedViews.setImageViewBitmap(R.id.notification_image, (Bitmap) pair.getSecond());
        expandedViews.setTextViewText(R.id.notification_title, primaryText);
        expandedViews.setTextViewText(2131362572, bodyText);


        // merged is the same object as expandedViews, so the action text lands in the expanded
        // view that the model receives.
        RemoteViews merged = expandedViews;

// 根据类型设置动作按钮文本
        String actionText = type.equals("sport") ? StringUtils.getString(R.string.sport_title, (Object[]) null) : StringUtils.getString(R.string.recipe_title, (Object[]) null);
        merged.setTextViewText(R.id.actionText, actionText);

        // Mask 964 is 512+256+128+64+4, so NotificationModel replaces number, summary, actions,
        // large icon and text with 0, "", an empty list, null and ""; the null text passed here
        // becomes "".
        NotificationModel model = new NotificationModel(requestCode, primaryText, null, contentIntent, collapsedViews, expandedViews, null, null, null, 0, 964);

        return model;
    }
}
