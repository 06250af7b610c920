/*
 * Holds one shared Gson set to snake_case field names, plus helpers that round and clamp weights
 * and read the install channel from the app's manifest meta-data.
 */
package com.galsatro.forlazy.base.tooler;

import android.content.pm.PackageManager;
import android.os.BaseBundle;
import com.blankj.utilcode.util.Utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.galsatro.forlazy.base.extention.AppExtKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;

public final class JsonUtils {
    public static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        // A field named bodyWeight is read and written as the JSON key body_weight.
        builder.setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gson = builder.create();
    }

    public static final class WeightUtils {
        @NotNull
        public static String formatClamped(double value, double min, double max) {
            String clamped;
            try {
                Result.Companion companion = Result.Companion;

                // new BigDecimal(double) takes the exact binary value, then HALF_UP keeps one
                // decimal: 80.25 is exact and gives 80.3. NaN or infinity makes the constructor
                // throw, and the catch returns an empty string.
                double scaled = new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
                // Bounds are compared after rounding; a value outside them is replaced by the
                // bound passed through roundToOneDecimal.
                if (scaled < min) {
                    clamped = String.valueOf(AppExtKt.roundToOneDecimal(min));
                } else if (scaled > max) {
                    clamped = String.valueOf(AppExtKt.roundToOneDecimal(max));
                } else {
                    clamped = String.valueOf(scaled);
                }


            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                return "";
            }
            return clamped;
        }

        public static double poundsToKg(double pounds) {
            // Example: 220.46 lb / 2.2046 is 100.0 kg, inside 40 to 250; 50 lb gives 22.7, below
            // 40, so the result comes from min.
            return Double.parseDouble(formatClamped(pounds / 2.2046, 40.0, 250.0));
        }

        @NotNull
        public static String getChannel() {
            try {
                BaseBundle bundle = Utils.getApp().getPackageManager()
                        .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String channel = bundle.getString("CHANNEL_KEY");
                    if (channel != null) {
                        return channel;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the meta-data, the key or a string value under it is missing, or when
            // the package lookup threw.
            return "ggps";
        }
    }
}
