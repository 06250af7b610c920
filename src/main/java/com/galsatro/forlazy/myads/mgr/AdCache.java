/*
 * Holds one process-wide LinkedHashMap and one Handler bound to the main looper, both created once
 * when the class loads.
 */
package com.galsatro.forlazy.myads.mgr;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class AdCache {
   @NotNull
   public static final LinkedHashMap cache = new LinkedHashMap();
   @NotNull
   public static final Handler mainHandler;

   static {
      mainHandler = new Handler(Looper.getMainLooper());
   }

}
