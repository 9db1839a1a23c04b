/*
 * Runs one HTTP request through the client, converts the response with the request's own
 * converter, and adds the call's per-phase timings into callStats. handle tags the request with
 * url, builds and executes the call, reads the call's listener by reflection, then closes the
 * response before acting on errors. Failures are held in local variables so the response is closed
 * and timings are added first; a network error is thrown before a response error. url, callStats
 * and convertListener are read inside handle and should be set beforehand.
 */
package app.stream.source.network.request;

import app.stream.source.network.common.ConvertListener;
import app.stream.source.network.common.NetworkException;
import app.stream.source.network.common.ResponseException;
import httpclient.HttpCall;
import httpclient.HttpClient;
import httpclient.HttpRequest;
import httpclient.HttpResponse;
import httpclient.util.IoUtils;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Executes an http call and converts its response
 */
public class ActivateKeyHandler {

    /**
     * eventListener field of the call, looked up by reflection
     */
    public Field eventListenerField;

    /**
     * http call
     */
    public HttpCall call;

    /**
     * 转换回调
     */
    public ConvertListener convertListener;

    /**
     * 请求链接
     */
    public String url;

    /**
     * 请求耗时统计
     */
    public CallStats callStats;

    public HttpClient client;

    public ActivateKeyHandler(HttpClient client) {
        this.client = client;
    }

    /**
     * 执行请求并转换结果
     * @param apiRequest    请求
     * @return              转换结果
     */
    public ApiResponse handle(ApiRequest apiRequest) {
        try {
            NetworkException networkException = null;
            ResponseException responseException = null;
            HttpResponse response = null;
            StatsEventListener eventListener = null;
            ApiResponse result = null;
            try {
                String requestUrl = url;
                // Attaches the url field to the request as a tag keyed by Object.class before
                // building, so the built request carries it.
                apiRequest.requestBuilder.tag(Object.class, requestUrl);
                HttpRequest request = apiRequest.requestBuilder.build();
                call = client.newCall(request);
                // get the call's event listener to collect timing stats
                {
                    try {
                        // by call obtain private field eventListener
                        if (eventListenerField == null) {
                            // The field is looked up once, on the first call's class, and cached;
                            // later calls reuse it whatever their class.
                            eventListenerField = call.getClass().getDeclaredField("eventListener");
                            eventListenerField.setAccessible(true);
                        }
                        // Reads the listener the client created for this call, which is a fresh
                        // StatsEventListener when the client uses ActivateKeyFactory's factory.
                        eventListener = (StatsEventListener) eventListenerField.get(call);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        // field not available, stats are skipped
                        eventListener = null;
                    }
                }
                //execute http call
                response = call.execute();
                // A null response is turned into a ResponseException instead of being converted.
                if (response != null) {
                    result = convertResponse(apiRequest, response);
                } else {
                    responseException = new ResponseException(
                            "http response is null"
                    );
                }
            } catch (IOException e) {
                // A NetworkException or ResponseException cause is unwrapped and thrown as-is; any
                // other IOException is wrapped in a new NetworkException.
                if (e.getCause() instanceof NetworkException) {
                    networkException = (NetworkException) e.getCause();
                } else if (e.getCause() instanceof ResponseException) {
                    responseException = (ResponseException) e.getCause();
                } else {
                    networkException = new NetworkException(e);
                }

            } finally {
                // Closes the response on success and failure alike, so the converter has to finish
                // reading the body inside convertResponse.
                IoUtils.closeQuietly(response);
            }
            // Durations are added, not assigned, so callStats accumulates over repeated handle
            // calls; nothing is added when the listener could not be read.
            if (eventListener != null) {
                callStats.dnsDuration += eventListener.dnsDuration;
                callStats.connectDuration += eventListener.connectDuration;
                callStats.secureConnectDuration += eventListener.secureConnectDuration;
                callStats.requestHeadersDuration += eventListener.requestHeadersDuration;
                callStats.requestBodyDuration += eventListener.requestBodyDuration;
                callStats.responseHeadersDuration += eventListener.responseHeadersDuration;
                callStats.responseBodyDuration += eventListener.responseBodyDuration;
            }
            if (networkException != null) {
                throw networkException;
            }
            if (responseException != null) {
                throw responseException;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves handle through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 对请求结果做转换器转换
     *
     * @param apiRequest        请求
     * @param response          请求结果
     * @return                  转换结果
     */
    public ApiResponse convertResponse(ApiRequest apiRequest, HttpResponse response) {
        RawResponse rawResponse = new RawResponse<>(apiRequest, response);
        ResponseConverter converter = apiRequest.converter;
        // Only a ListenableConverter gets convertListener, set on the shared converter object
        // before each conversion, so the latest listener replaces any earlier one.
        if (converter instanceof ListenableConverter) {
            ((ListenableConverter) converter).setConvertListener(
                    convertListener
            );
        }
        //convert body
        Object body = converter.convert(rawResponse);
        return new ApiResponse<>(rawResponse, body);
    }

    /**
     * Rethrows without declaring checked exceptions
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned; the return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
