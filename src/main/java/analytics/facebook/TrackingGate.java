/*
 * Decides whether automatic event logging is allowed. It returns false at once if this class is
 * already listed in ExceptionLogger.failedClasses. Otherwise it returns true only when the
 * Facebook SDK application context is not valid, q_2.t() is false and ServiceCheck finds a service
 * for that context. The result of that search is kept in the static ServiceCheck.available, so
 * later calls skip the search. Any throwable is logged against the class that raised it and makes
 * the answer false.
 */
package analytics.facebook;

import sdk.FacebookSdkUtils;

import android.content.Context;

import com.facebook.internal.q_2;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.chain.SetUtils;
import safety.ExceptionLogger;

public final class TrackingGate {
   @NotNull
   public static final TrackingGate instance = new TrackingGate();

   @NotNull
   public static final Set<String> purchaseEventNames = SetUtils.of("fb_mobile_purchase", "StartTrial", "Subscribe");

   public static final boolean isAutoLogEnabled() {
      Set<Object> failedClasses = ExceptionLogger.failedClasses;
      if (failedClasses.contains(TrackingGate.class)) {
         return false;
      } else {
         boolean enabled;
         check: {
            try {
               if (!FacebookSdkUtils.isValid(FacebookSdkUtils.getApplicationContext())) {
                  if (!q_2.t()) {
                     // The service lookup is done once and cached
                     boolean available;
                     if (!failedClasses.contains(ServiceCheck.class)) {
                        try {
                           if (ServiceCheck.available == null) {
                              Context context = FacebookSdkUtils.getApplicationContext();
                              ServiceCheck.available = ServiceCheck.instance.findService(context) != null;
                           }
                           Boolean cached = ServiceCheck.available;
                           if (cached != null) {
                              available = cached;
                           } else {
                              available = false;
                           }
                        } catch (Throwable e) {
                           ExceptionLogger.log(ServiceCheck.class, e);
                           available = false;
                        }
                     } else {
                        // If ServiceCheck is itself listed as failed, the lookup is skipped and
                        // logging stays off.
                        available = false;
                     }
                     enabled = available;
                     break check;
                  }
               }
            } catch (Throwable e) {
               ExceptionLogger.log(TrackingGate.class, e);
               return false;
            }

            // Reached when the SDK context is valid or q_2.t() is true, and both cases turn auto
            // logging off.
            enabled = false;
         }

         return enabled;
      }
   }
}
