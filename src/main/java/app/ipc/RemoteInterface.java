/*
 * Marker interface that ties remote types to Android's IInterface and adds nothing else.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
