/*
 * Declares a binder interface for an open device identifier service, with Proxy2 as a client that
 * calls a remote IBinder directly. Each proxy method writes the interface token and sends a fixed
 * transaction code. It then lets readException rethrow any remote failure, reads the reply, and
 * recycles both parcels in finally.
 */
package app.advertising;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;

    abstract class Stub extends Binder implements IOpenDeviceIdentifierService {
        public static final int DESCRIPTOR_CODE = 0;

        public static final class Proxy2 implements IOpenDeviceIdentifierService {
            public final IBinder remote;

            public Proxy2(IBinder binder) {
                // The binder is kept as given; every call goes through it, and asBinder returns
                // it.
                remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction code 1 asks for the identifier, which the reply carries as a
                    // string.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isTrackingLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction code 2 answers with an int, and any nonzero value maps to true.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
