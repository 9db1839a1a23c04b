/*
 * Serves one route that creates or updates a review draft from the request body. The handler reads
 * the body as a single string and passes it to the host ReviewController's upsertReviewDraft. The
 * result is returned wrapped in an ObjectView, and no value other than the body reaches the
 * controller.
 */
package com.lorrovik.web.controller;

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

import java.util.Map;

public final class ReviewControllerUpsertReviewDraftHandler extends MappingHandler {

    /**
     * Host controller supplied by the framework, cast to ReviewController on every request.
     */
    private Object mHost;

    public ReviewControllerUpsertReviewDraftHandler(Object obj, Mapping mapping, Addition context, CrossOrigin crossOrigin) {
        super(obj, mapping, context, crossOrigin);
        this.mHost = obj;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        android.content.Context context = (android.content.Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object convObj = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (convObj != null && convObj instanceof MessageConverter) {
            converter = (MessageConverter) convObj;
        }
        MultipartRequest form = null;
        if (request instanceof MultipartRequest) {
            form = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        RequestBody body = requestBody;
        // The whole body is read as text in one call and passed on as is. Parsing and validating
        // it is left to upsertReviewDraft.
        String upsertReviewDraftRequestStr = body.string();
        // The controller's return value becomes the object carried by the response view.
        View result = new ObjectView(true, ((ReviewController) mHost).upsertReviewDraft(upsertReviewDraftRequestStr));
        return result;
    }
}
