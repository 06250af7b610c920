/*
 * Holds one notification's id, texts, click intent, custom views, icon, actions, summary and badge
 * number in final fields. The main constructor takes every value plus defaultsMask, whose bits
 * swap selected arguments for defaults before the fields are set.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * 构建的数据模型
 */

public class NotificationModel {
    public final int id;
    @NotNull
    public final String title;
    @NotNull
    public final String text;
    public final PendingIntent contentIntent;
    public final RemoteViews collapsedView;
    public final RemoteViews expandedView;
    public final Bitmap largeIcon;
    @NotNull
    public final List<com.galsatro.forlazy.features.notification.controller.IntentTarget> actions;
    @NotNull
    public final String summary;
    public final int number;


    /**
     * Bit 4 empties text, 64 drops largeIcon, 128 empties actions, 256 empties summary and 512
     * zeroes number; other bits have no effect, and id, title, contentIntent and both views are
     * always kept as passed. E.g. mask 68 keeps actions but gives text "" and no icon.
     */
    public NotificationModel(int id, String title, String text, PendingIntent contentIntent, RemoteViews collapsedView, RemoteViews expandedView, Bitmap largeIcon, List actions, String summary, int number, int defaultsMask) {
        List actionList;
        if ((defaultsMask & 128) != 0) {
            actionList = CollectionsKt.emptyList();
        } else {
            actionList = actions;
        }

        String textValue;
        if ((defaultsMask & 4) != 0) {
            textValue = "";
        } else {
            textValue = text;
        }

        Bitmap icon;
        if ((defaultsMask & 64) != 0) {
            icon = (Bitmap) null;
        } else {
            icon = largeIcon;
        }

        String summaryValue;
        if ((defaultsMask & 256) != 0) {
            summaryValue = "";
        } else {
            summaryValue = summary;
        }

        int numberValue;
        if ((defaultsMask & 512) != 0) {
            numberValue = 0;
        } else {
            numberValue = number;
        }

        this.id = id;
        this.title = title;
        this.text = textValue;
        this.contentIntent = contentIntent;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
        this.largeIcon = icon;
        this.actions = actionList;
        this.summary = summaryValue;
        this.number = numberValue;
    }

    /**
     * Always throws NullPointerException, since throw null raises one.
     */
    public NotificationModel() {
        throw null;
    }
}
