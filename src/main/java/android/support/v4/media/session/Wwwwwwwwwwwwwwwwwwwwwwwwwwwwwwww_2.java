/*
 * Declares an empty interface that only extends Android's IInterface binder contract.
 */
package android.support.v4.media.session;

import android.os.IInterface;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends IInterface {
}
