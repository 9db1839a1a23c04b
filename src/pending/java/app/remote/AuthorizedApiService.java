/*
 * Declares Retrofit calls that each take a full request address per call instead of a fixed path,
 * and each returns the raw response body without conversion. The Authorized methods send the token
 * string unchanged as the Authorization header, so any scheme prefix must already be part of it.
 * The trailing Continuation makes each method a Kotlin suspend function, so the caller suspends
 * until the response arrives.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import ev.Url;
import ev.Wwwwwwwwwwwwwwwwwwww_2;
import ev.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 注解地址的API服务
 */
public interface AuthorizedApiService {

    /**
     * 支持鉴权的请求
     * @param token 授权令牌（Authorization 头）
     * @param url 完整的请求地址
     * @return 原始响应体
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    Object getAuthorized(@Header("Authorization") String token, @Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * 支持鉴权的请求（提交数据）
     * @param token 授权令牌（Authorization 头）
     * @param url 完整的请求地址
     * @param body 提交的数据
     * @return 原始响应体
     */
    @Wwwwwwwwwwwwwwwwwwww_2
    Object postAuthorized(@Header("Authorization") String token, @Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * 支持鉴权的请求
     * @param token 授权令牌（Authorization头）
     * @param url 完整的请求地址
     * @return 原始响应体
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    Object headAuthorized(@Header("Authorization") String token, @Url String url, Continuation<? super ResponseBody> continuation);


    /**
     * These three Public methods send a request body but no Authorization header, so they need no
     * token.
     */
    @Wwwwwwwwwwwwwwwwwwww_2
    Object patchPublic(@Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    @Wwwwwwwwwwwwwwwwwwww_2
    Object postPublic(@Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    @Wwwwwwwwwwwwwwwwwwww_2
    Object putPublic(@Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * Like getAuthorized, this takes only a token and an address and sends no body.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    Object deleteAuthorized(@Header("Authorization") String token, @Url String url, Continuation<? super ResponseBody> continuation);

}
