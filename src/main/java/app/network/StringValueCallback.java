/*
 * Receives a ValueCallback value and casts it to a String, storing nothing.
 */
package app.network;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object o) {
        String value = (String) o;
    }
}
