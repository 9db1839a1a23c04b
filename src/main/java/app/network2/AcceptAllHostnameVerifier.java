/*
 * Hostname check for TLS connections that accepts every hostname, without reading the name or
 * session.
 */
package app.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
