/*
 * Serves the route that updates one related category, taking its id from the path and the new data
 * from the request body. onHandle checks and parses the id path variable first, then reads the
 * whole body as one string and passes both to the host RelatedController's updateRelatedCategory.
 * The body text goes on as received, so any parsing of it is left to the controller. The returned
 * string is sent back in an ObjectView with the true flag.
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

import java.util.Map;
import java.util.Objects;

public final class RelatedControllerUpdateRelatedCategoryHandler extends MappingHandler {
    /**
     * Host controller, cast to RelatedController on each request; the handler keeps no other state
     * between requests.
     */
    private Object mHost;

    public RelatedControllerUpdateRelatedCategoryHandler(Object host, Mapping adapter, Addition ctx, CrossOrigin config) {
        super(host, adapter, ctx, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse resp) throws Throwable {
        Context androidContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        // 获取body数据
        Object httpMessageConverter = httpRequest.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter;
        if ((Objects.nonNull(httpMessageConverter) && (httpMessageConverter instanceof MessageConverter))) {
            gsonMessageConverter = MessageConverter.class.cast(httpMessageConverter);
        }
        MultipartRequest formBody;
        if (httpRequest instanceof MultipartRequest) {
            formBody = MultipartRequest.class.cast(httpRequest);
        }
        RequestBody body = null;
        // getBody is called only for methods whose allowBody is true.
        if (method.allowBody()) {
            body = httpRequest.getBody();
        }
        // 获取path变量id参数
        Map<String, String> pathVariables = getPathVariable(path);
        String idText = pathVariables.get("id");
        // The path variable here is "id", not bookId. A missing or empty id fails as
        // PathMissingException.
        if (TextUtils.isEmpty(idText)) {
            throw new PathMissingException("id");
        }
        Long id = 0L;
        // Text that is not a valid long is rethrown as ParamValidateException.
        try {
            // A leading sign is accepted, so "-7" parses to -7; no range check on id is made.
            id = Long.valueOf(idText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // string() reads the whole body as text, and it is passed unparsed together with the
        // parsed id.
        String requestParameter0Body = body.string();
        String template = ((RelatedController) mHost).updateRelatedCategory(id,requestParameter0Body);
        // The controller's returned string is sent back unchanged as the REST result.
        return new ObjectView(true,template);
    }
}
