/*
 * OkHttp interceptor that passes each request and then its response through StringResources, using
 * the stored Application. Exceptions from either step are caught so that intercept still returns a
 * Response.
 */
package app.network2;

import android.app.Application;

import androidx.compose.foundation.lazy.grid.Wwwwwwwww_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Protects the request and reads the protected response; falls back to the
 * original request or the raw response when that fails.
 */
public final class ApplicationProtectInterceptor implements Interceptor {

    public final Application application;

    public ApplicationProtectInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request proRequest;
        Response proResponse;
        try {
            // The chain is cast to Wwwwwwwww_2, and its request is read from a field and cast to
            // Request.
            proRequest=StringResources.protectRequest((Request) ((Wwwwwwwww_2)chain).Wwwwwwwwwwwwwwwwwwwwwwwwww,application);
            proResponse=((Wwwwwwwww_2)chain).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(proRequest);
        } catch (Exception e) {
            // This catch also covers a failed chain call with the protected request, so the chain
            // call is repeated with the original request; an exception from that repeat is not
            // caught.
            return ((Wwwwwwwww_2)chain).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((Request) ((Wwwwwwwww_2)chain).Wwwwwwwwwwwwwwwwwwwwwwwwww);
        }

        try {
            proResponse= StringResources.readProtectedResponse(proResponse,application);
        } catch (Exception e) {
            // When reading fails, the response from the chain is returned unchanged.
            return proResponse;
        }

        return proResponse;
    }
}
