/*
 * Registers a broadcast receiver, using the overload with a flags argument when zan.zaa() holds
 * and the two-argument overload otherwise. It returns registerReceiver's result, which is a
 * matching sticky Intent or null.
 */
package com.google.android.gms.internal.base;

import H.a_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends a_2 {
    @Nullable
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        boolean exported = true;
        if (zan.zaa()) {
            // exported stays true, giving flag 2, unless this second zan.zaa() call returns false,
            // which gives 0.
            if (true != zan.zaa()) {
                exported = false;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, true != exported ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
