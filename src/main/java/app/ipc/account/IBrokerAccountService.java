/*
 * Declares a Binder interface with one call that sends a Bundle across processes and gets a Bundle
 * back. Stub.asInterface turns an IBinder into this interface: it returns the same-process object
 * when the binder's local interface matches the descriptor string, and otherwise wraps the binder
 * in Proxy. Proxy writes the argument into a Parcel, runs transaction code 5 on the remote binder
 * and reads the reply.
 */
package app.ipc.account;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the broker account service.
 */
public interface IBrokerAccountService extends IInterface {
    Bundle invokeBroker(Bundle payload) throws RemoteException;

    abstract class Stub extends Binder implements IBrokerAccountService {
        public static IBrokerAccountService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder lives in this process under the same descriptor,
            // so calls skip parceling entirely.
            IInterface iin = obj.queryLocalInterface("com.microsoft.aad.adal.IBrokerAccountService");
            if (iin != null && iin instanceof IBrokerAccountService) {
                return (IBrokerAccountService) iin;
            }
            return new Proxy(obj);
        }


        public static class Proxy implements IBrokerAccountService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public Bundle invokeBroker(Bundle payload)
                    throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                Bundle _res;
                try {
                    data.writeInterfaceToken("com.microsoft.aad.adal.IBrokerAccountService");
                    // A leading int flag (1 or 0) tells the receiver whether a Bundle follows, so
                    // a null payload arrives as null; the reply is read with the same convention.
                    if (payload != null) {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(5, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    if (0 != reply.readInt()) {
                        _res = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        _res = null;
                    }
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return _res;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
