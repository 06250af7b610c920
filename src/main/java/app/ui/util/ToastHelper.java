package app.ui.util;

import com.blankj.utilcode.util.StringUtils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.AppExtKt;

import org.jetbrains.annotations.NotNull;

public final class ToastHelper {

    public static final void showStyledToast(@NotNull Context context, int messageRes) {
        int color = context.getColor(R.color.white);
        int color2 = context.getColor(R.color.bgColor);
        // This writes into the static default maker, so these settings stay on it after this
        // call. The offset is 70 dp converted to pixels.
        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
        toastUtils.setTextColor(color);
        toastUtils.setBgColor(color2);
        int iDpToPxInt = AppExtKt.dpToPxInt(70);
        toastUtils.setGravity(80, 0, iDpToPxInt);
        ToastUtils.showShort(StringUtils.getString(messageRes, null));
    }
}
