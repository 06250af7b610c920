/*
 * Handler callback that forwards each Message to a reflected method on receiver. Any failure is
 * passed to the hook, which either swallows it or lets it propagate.
 */
package com.galsatro.forlazy.fa.helper;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class HookMessageHandler implements Handler.Callback {


   public HookMessageHandler(@NotNull Object receiver, @NotNull Method method, @NotNull HookErrorHandler hook) {
      this.receiver = receiver;
      this.method = method;
      this.hook = hook;
   }

   @NotNull
   public final Object receiver;
   @NotNull
   public final Method method;
   @NotNull
   public final HookErrorHandler hook;

   @Override
   public final boolean handleMessage(@NotNull Message msg) {
      try {
         // Returning true tells Handler the message is handled, so its own handleMessage is
         // skipped.
         this.method.invoke(this.receiver, msg);
         return true;
      } catch (Throwable error) {
         // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
         // hook usually sees that wrapper, not the inner cause.
         boolean handled = ((Boolean) this.hook.invoke(error)).booleanValue();
         if (!handled) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(error);
         }

         return true;
      }
   }

   // Rethrows the original throwable without wrapping checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
