/*
 * Client-side holder whose asBinder returns whatever binder is stored in remote.
 */
package app.ipc;

import android.os.IBinder;

public final class RemoteProxy implements RemoteInterface {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        // Returns null until the public remote field has been assigned.
        return remote;
    }
}
