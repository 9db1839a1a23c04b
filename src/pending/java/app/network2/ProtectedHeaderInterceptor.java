/*
 * Interceptor with two modes chosen by kind, where object holds the data each mode needs. Kind 0
 * treats object as an Application and passes the request and response through StringResources,
 * turning their failures into IOException. Any other kind treats object as a map of header names
 * to values and adds each one to every request. A mismatched object type fails with
 * ClassCastException when intercept runs, not at construction.
 */
package app.network2;

import android.app.Application;

import androidx.compose.foundation.lazy.grid.Wwwwwwwww_2;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProtectedHeaderInterceptor implements Interceptor {
    public final int kind;
    /**
     * Application for kind 0, HashMap<String,String> otherwise; the type is unchecked until
     * intercept casts it.
     */
    public final Object object;

    public ProtectedHeaderInterceptor(int kind,Object o) {
        this.kind = kind;
        this.object=o;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (kind){
            default:
                // Unchecked cast, so a map with non-String entries fails only when those entries
                // are used.
                HashMap<String,String> headers=(HashMap<String,String>)object;
                Wwwwwwwww_2 realChain1=(Wwwwwwwww_2)chain;
                Request.Builder builderHeader= ((Request) realChain1.Wwwwwwwwwwwwwwwwwwwwwwwwww).newBuilder();
                // Each key is added with its value from a separate get, so an empty map leaves the
                // request unchanged.
                for (String headerEntry : headers.keySet()) {
                    builderHeader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(headerEntry, headers.get(headerEntry));
                }
                Request requestWithUserAgent1 = builderHeader.build();
                return realChain1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestWithUserAgent1);

            // The default label comes first, but kind 0 still selects this case.
            case 0:
                Application application= (Application) object;
                Wwwwwwwww_2 realChain2=(Wwwwwwwww_2)chain;

                Request proRequest;
                Response proResponse;
                try {
                    proRequest=StringResources.protectRequest((Request) realChain2.Wwwwwwwwwwwwwwwwwwwwwwwwww,application);
                } catch (Exception e) {
                    throw new IOException("Unable to protect Notion OAuth request", e);
                }
                // Not wrapped, so an IOException from the chain call propagates unchanged.
                proResponse=realChain2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(proRequest);
                try {
                    proResponse = StringResources.readProtectedResponse(proResponse, application);
                } catch (Exception e) {
                    // The chain's response is closed here because it is not returned to the
                    // caller.
                    proResponse.close();
                    throw new IOException("Unable to read protected Notion OAuth response", e);
                }
                return proResponse;

        }
    }
}
