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
        // This writes into the static ToastUtils.g object, so these settings stay on it after this
        // call. The offset is 70 dp converted to pixels.
        ToastUtils toastUtils = ToastUtils.g;
        toastUtils.d = color;
        toastUtils.e = color2;
        int iDpToPxInt = AppExtKt.getDpToPxInt(70);
        toastUtils.a = 80;
        toastUtils.b = 0;
        toastUtils.c = iDpToPxInt;
        ToastUtils.a(StringUtils.getString(messageRes, null));
    }
}
