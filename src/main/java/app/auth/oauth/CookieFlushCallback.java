/*
 * Flushes the held CookieManager to persistent storage each time a cookie callback fires.
 */
package app.auth.oauth;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public final class CookieFlushCallback implements ValueCallback {

  public final CookieManager cookieManager;

  public CookieFlushCallback(CookieManager cookieManager) {
    this.cookieManager = cookieManager;
  }

  @Override
  public void onReceiveValue(Object value) {
    Boolean hasCookies = (Boolean) value;
    // Each callback starts a fresh thread, so the disk write from flush runs off the thread that
    // delivered the value.
    new FlushThread(this).start();
  }

}
