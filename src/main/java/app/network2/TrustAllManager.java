/*
 * Trust manager whose check methods never throw, so every client and server certificate chain is
 * accepted.
 */
package app.network2;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {}

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {}

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // No accepted issuers are advertised.
        return new X509Certificate[0];
    }
}
