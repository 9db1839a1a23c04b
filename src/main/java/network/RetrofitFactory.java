package network;

import app.network2.RetrofitProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The Retrofit instance of the Life Week service, created once by its repository under this class's
 * lock, and the HTTP client and builder it is made from.
 */
public final class RetrofitFactory {

    public static Retrofit retrofit;

    private RetrofitFactory() {
    }

    /** A Retrofit for baseUrl over client that reads and writes JSON with Gson (the app's shared builder). */
    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return RetrofitProvider.createRetrofit(baseUrl, client);
    }

    /** The HTTP client of the service's requests, with OkHttp's defaults. */
    public static OkHttpClient createClient() {
        return RetrofitProvider.createHttpClient();
    }
}
