/*
 * Click listener for the update dialog's action button. After a 500 ms debounce kept in the
 * button's tag, it acts on the dialog's UpdateInfo: type 2 opens the store page for a package,
 * type 3 opens the info's link, and other types open nothing. The dialog is then dismissed unless
 * dismissMode is 1, and the click time is recorded.
 */
package com.galsatro.forlazy.fa.updateModule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import model.UpdateInfo;

public final class UpdateButtonClickListener implements View.OnClickListener {
    public final AppCompatTextView button;
    public final UpdateDialogFragment dialog;

    public UpdateButtonClickListener(AppCompatTextView appCompatTextView, UpdateDialogFragment updateDialogFragment) {
        this.button = appCompatTextView;
        this.dialog = updateDialogFragment;
    }

    // Ignores clicks within 500 ms of the previous one, then opens the store or link.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatTextView appCompatTextView = this.button;
        Object tag = appCompatTextView.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag reads as 0, so the first click always passes the 500 ms check.
        long longValue = l != null ? l.longValue() : 0L;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - longValue >= 500) {
            UpdateDialogFragment updateDialogFragment = this.dialog;
            UpdateInfo updateInfo = updateDialogFragment.updateInfo;
            if (updateInfo != null && updateInfo.getType() == 2) {
                UpdateInfo updateInfo2 = updateDialogFragment.updateInfo;
                // Falls back to the app's own package when UpdateInfo names none. With no context
                // either, no store page opens.
                String packageName = updateInfo2 != null ? updateInfo2.getPackageName() : null;
                if (packageName == null) {
                    Context context = updateDialogFragment.getContext();
                    packageName = context != null ? context.getPackageName() : null;
                }
                if (packageName != null) {
                    try {
                        // The market scheme is tried first. If no app handles it, the
                        // ActivityNotFoundException leads to the Play Store web URL instead.
                        updateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException unused) {
                        updateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            } else {
                UpdateInfo updateInfo3 = updateDialogFragment.updateInfo;
                if (updateInfo3 != null && updateInfo3.getType() == 3) {
                    UpdateInfo updateInfo4 = updateDialogFragment.updateInfo;
                    if (updateInfo4 != null) {
                        String link = updateInfo4.getLink();
                        // A null link opens nothing, but the dismiss rule below still applies.
                        if (link != null) {
                            updateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        }
                    }
                }
            }
            UpdateInfo updateInfo5 = updateDialogFragment.updateInfo;
            // A null UpdateInfo also dismisses the dialog. Only dismissMode 1 keeps it open.
            if (updateInfo5 == null || updateInfo5.getDismissMode() != 1) {
                updateDialogFragment.dismiss();
            }
            // The time is written only for accepted clicks, so dropped clicks do not extend the
            // 500 ms window.
            appCompatTextView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
