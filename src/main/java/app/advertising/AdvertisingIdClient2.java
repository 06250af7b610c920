/*
 * Reads the device's advertising ID and limit-ad-tracking flag by binding to the Google Play
 * services identifier service and making two raw binder transactions. getAdvertisingIdInfo checks
 * the thread and a privacy setting, confirms the Play Store package exists, and then binds with a
 * ServiceBlockingConnection. It blocks in getBinder until onServiceConnected hands over the
 * binder, then runs both queries and unbinds. Every failure, checked or not, leaves the method
 * through sneakyThrow, and AdInfo carries the two results back.
 */
package app.advertising;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdvertisingIdClient2 {

    /**
     * Must run off the main thread, because getBinder blocks until the bind completes. It returns
     * AdInfo(false, "") whenever the privacy parameters contain an app_install_list key, whatever
     * its Boolean value.
     */
    public static AdInfo getAdvertisingIdInfo(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            } else {
                HashMap<String, Boolean> params = PrivacyDataInfo.getInstance().getPrivacyDeviceParam();
                if (params != null && params.containsKey("app_install_list")) {
                    return new AdInfo(false, "");
                }

                // Fails with an exception when the Play Store is not installed
                PackageManager pm = context.getPackageManager();
                // The result is discarded; only the NameNotFoundException matters, and the outer
                // catch rethrows it unchanged.
                pm.getPackageInfo("com.android.vending", 0);
                ServiceBlockingConnection conn = new ServiceBlockingConnection();
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");

                // Flag 1 is Context.BIND_AUTO_CREATE. A false return means the bind never started,
                // so no unbind is attempted on that path.
                if (context.bindService(intent, conn, 1)) {
                    try {
                        IBinder binder = conn.getBinder();
                        String id;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();

                        try {
                            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                            // Transaction 1 answers with the ID string. readException rethrows any
                            // exception the service reported before that string is read.
                            binder.transact(1, data, reply, 0);
                            reply.readException();
                            id = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }

                        data = Parcel.obtain();
                        reply = Parcel.obtain();

                        boolean limitTracking;
                        try {
                            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                            // Transaction 2 sends an int argument of 1 and answers with an int;
                            // any nonzero value means tracking is limited.
                            data.writeInt(1);
                            binder.transact(2, data, reply, 0);
                            reply.readException();
                            limitTracking = 0 != reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        return new AdInfo(limitTracking, id);
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        // Unbinding in finally releases the connection whether the queries succeed
                        // or throw.
                        context.unbindService(conn);
                    }
                } else {
                    throw new IOException("Google Play connection failed");
                }
            }
        } catch (Throwable t) {
            // Catching Throwable lets checked exceptions such as IOException escape without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable through as is. The return type lets callers write throw
        // sneakyThrow(t).
        throw (T) t;
    }

    public static final class AdInfo {
        public final String advertisingId;
        public final boolean limitAdTracking;

        public AdInfo(boolean limitAdTracking, String advertisingId) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }
    }

    /**
     * Turns the asynchronous bind callback into a blocking handoff: onServiceConnected puts the
     * binder into a one-slot queue, and getBinder takes it out.
     */
    public static final class ServiceBlockingConnection implements ServiceConnection {
        public boolean connected;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public ServiceBlockingConnection() {
            connected = false;
            binderQueue = new LinkedBlockingQueue<>(1);
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException e) {

            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }

        // Blocks until the service is connected; may only be called once
        public final IBinder getBinder() throws InterruptedException {
            if (connected) throw new IllegalStateException();
            connected = true;
            return binderQueue.take();
        }
    }
}
