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

/**
 * Handles a patch of one book, identified by the id in the request path.
 */
public final class BookControllerPatchBookHandler extends MappingHandler {

    private Object mHost;

    public BookControllerPatchBookHandler(Object host, Mapping mapping, Addition handlerResponse,
                                          CrossOrigin datasource) {
        super(host, mapping, handlerResponse, datasource);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse headerName) throws Throwable {
        Context context = (Context) httpRequest.getAttribute("android.context");/* Gets the android context of the current request */
        MessageConverter messageConverter = null;
        MultipartRequest formBodyConverter = null;
        RequestBody bodyConverter = null;
        String path = httpRequest.getPath(); /* Path of the request */
        HttpMethod httpMethod = httpRequest.getMethod();/* Method of the request */
        Object messageConverterAttribute = httpRequest.getAttribute("http.message.converter");
        if (messageConverterAttribute != null && messageConverterAttribute instanceof MessageConverter) {
            messageConverter = (MessageConverter) messageConverterAttribute;
        }
        if (httpRequest instanceof MultipartRequest) {
            formBodyConverter = (MultipartRequest) httpRequest;
        }
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamId = pathVariable.get("id");
        // The id comes from the path, not the query string, so the key "id" must match the
        // placeholder name in this handler's mapping. An absent or empty id raises
        // PathMissingException before any parsing.
        if (TextUtils.isEmpty(requestParamId)) {
            throw new PathMissingException("id");
        }
        Long id;
        try {
            // The id is parsed as Long, so ids above int range are accepted. Text like "12a", or a
            // number beyond Long range, raises ParamValidateException.
            id = Long.valueOf(requestParamId);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }


        // The whole body is read as one string and passed to patchBook unparsed, and only after
        // the id has been validated.
        String bookJson = bodyConverter.string();

        String result = ((BookController) mHost).patchBook(id, bookJson);
        return new ObjectView(true, result);
    }
}
