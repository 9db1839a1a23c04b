/*
 * Abstract Binder base for the remote interface, exposing one transaction code constant.
 */
package app.ipc;

import android.os.Binder;

public abstract class RemoteStub extends Binder implements RemoteInterface {
    public static final int TRANSACTION_FIRST = 0;
}
