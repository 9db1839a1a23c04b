/*
 * Deletes one book chosen by a numeric id in the request path. The "id" path variable is read and
 * checked for presence, converted to a Long, and handed to the host BookController's deleteBook.
 * The string that method returns becomes the response through an ObjectView. The host passed to
 * the constructor has to be a BookController, because onHandle casts it on every request.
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

public final class BookControllerDeleteBookHandler extends MappingHandler {
    /**
     * Host kept from the constructor; onHandle casts it to BookController, so any other host type
     * fails with ClassCastException on the first request.
     */
    private Object mHost;

    public BookControllerDeleteBookHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseNode) {
        super(host, mapping, response, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attribute = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if (attribute != null && attribute instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) attribute;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }
        // getPathVariable matches this mapping's path template against the request path; the "id"
        // entry is cast to String, so a missing variable yields null here.
        String id = (String) getPathVariable(path).get("id");
        // TextUtils.isEmpty is true for both null and "", so an absent or blank id ends in
        // PathMissingException naming "id" before any number parsing.
        if (TextUtils.isEmpty(id)) {
            throw new PathMissingException("id");
        }
        Long id2;
        // Any conversion failure becomes a ParamValidateException, such as "12a" or
        // "9223372036854775808", which is one past Long.MAX_VALUE. "42" becomes 42L.
        try {
            id2 = Long.valueOf(id);
        } catch (Throwable ex) {
            throw new ParamValidateException(ex);
        }
        // Exceptions thrown by deleteBook leave onHandle unchanged; otherwise its string goes
        // straight into the view.
        String result = ((BookController) this.mHost).deleteBook(id2);
        return new ObjectView(true, result);
    }
}
