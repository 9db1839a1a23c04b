/*
 * Interceptor whose mode is fixed by kind at construction. The cookie value is read from the
 * static CookieHolder.cookie on every call, so a later change there reaches later requests.
 */
package app.network2;

import androidx.compose.foundation.lazy.grid.Wwwwwwwww_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.CookieHolder;

/**
 * Kind 0 passes the request on unchanged; any other kind adds the stored
 * cookie when the request has no Cookie header yet.
 */
public final class CookieInterceptor implements Interceptor {

    public final int kind;

    public CookieInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        switch (kind){
            case 0:
                Wwwwwwwww_2 realChain1=(Wwwwwwwww_2)chain;
                // Builds a copy of the request through newBuilder and hands it to the chain
                // unchanged.
                return realChain1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Request) realChain1.Wwwwwwwwwwwwwwwwwwwwwwwwww)
                        .newBuilder().build());
            default:
                Wwwwwwwww_2 realChain2=(Wwwwwwwww_2)chain;
                Request request = (Request) realChain2.Wwwwwwwwwwwwwwwwwwwwwwwwww;
                Request.Builder addCookieBuilder = request.newBuilder();

                // Must not be null when the request lacks a Cookie header, since isEmpty is then
                // called on it.
                String cookie= CookieHolder.cookie;

                // A null result means the request has no Cookie header.
                String existingCookie = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Cookie");

                // An existing Cookie header wins, and an empty stored cookie adds nothing; for
                // example, a stored "a=1" with no header gives Cookie: a=1.
                if (existingCookie == null && !cookie.isEmpty()) {
                    addCookieBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Cookie", cookie);
                }

                // Despite the variable name, only the Cookie header can differ from the original
                // request.
                Request requestWithUserAgent = addCookieBuilder.build();
                // 继续执行请求
                return realChain2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestWithUserAgent);

        }
    }
}
