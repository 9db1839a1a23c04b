package app.network2;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit instances of the app's web services, each created once by its holder under
 * this class's lock, and the HTTP client and builder they are made from.
 */
public final class RetrofitProvider {

    /** The Microsoft Graph Retrofit (https://graph.microsoft.com/), shared by the Graph services. */
    public static Retrofit graphRetrofit;

    private RetrofitProvider() {
    }

    /** A Retrofit for baseUrl over client that reads and writes JSON with Gson. */
    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The HTTP client of the services' requests, with OkHttp's defaults. */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    /**
     * The HTTP client of a service on the user's own machine that shows its own self-signed certificate
     * (Obsidian's Local REST API): it trusts what trust accepts, on any name that verifier accepts.
     */
    public static OkHttpClient createHttpClient(X509TrustManager trust, HostnameVerifier verifier) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trust}, null);
            return new OkHttpClient.Builder()
                    .sslSocketFactory(context.getSocketFactory(), trust)
                    .hostnameVerifier(verifier)
                    .build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
