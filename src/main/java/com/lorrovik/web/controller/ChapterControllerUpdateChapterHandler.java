/*
 * Turns an HTTP request into a call to ChapterController.updateChapter and returns its answer.
 * onHandle reads the id path variable from the request path, converts it to a Long, reads the
 * entire request body as one string, and passes both to the host controller. The controller's
 * String result goes back to the framework inside an ObjectView built with true. The host given to
 * the constructor must be a ChapterController, because onHandle casts it on each request.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

/**
 * @see ChapterController#updateChapter(Long, String)
 */
public final class ChapterControllerUpdateChapterHandler extends MappingHandler {

    /**
     * Holds the same host passed to the superclass; onHandle casts it to ChapterController on each
     * request, so a host of any other type fails there with ClassCastException.
     */
    private Object mHost;

    /**
     * All four arguments go unchanged to MappingHandler; only the host is also kept here for the
     * controller call.
     */
    public ChapterControllerUpdateChapterHandler(Object host, Mapping requestMapping, Addition associatedAdapter, CrossOrigin pathNode) {
        super(host, requestMapping, associatedAdapter, pathNode);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse handlerResponse) throws Throwable {
        Context mAndroidContext = (Context) request.getAttribute("android.context");
        String reqPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        Object requestConverter = request.getAttribute("http.message.converter");
        if (requestConverter != null && requestConverter instanceof MessageConverter) {
            MessageConverter jsonMessageConverter = (MessageConverter) requestConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequestBody = (MultipartRequest) request;

        }
        // The body is fetched only when the request method allows one; for other methods
        // requestBody is null.
        RequestBody requestBody = requestMethod.allowBody() ? request.getBody() : null;

        //  读取请求参数并进行适当的转换
        String _id = getPathVariable(reqPath).get("id");
        // A missing or empty id throws PathMissingException. Any other text goes through
        // Long.valueOf, and failures are wrapped as ParamValidateException: "42" gives 42, "-5"
        // gives -5, and "abc" or "9223372036854775808" fails.
        Long id;
        if (TextUtils.isEmpty(_id)) {
            throw new PathMissingException("id");
        } else {
            try {
                id = Long.valueOf(_id);
            } catch (Throwable throwable) {
                throw new ParamValidateException(throwable);
            }
        }
        // The body text is passed as the annotation without parsing, so this handler applies no
        // format check to it.
        final String annotation = requestBody.string();

        //  调用控制器方法
        String result = ((ChapterController) mHost).updateChapter(id, annotation);
        return new ObjectView(true, result);
    }
}
