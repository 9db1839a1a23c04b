/*
 * Connects an HTTP request to BookshelfController.reorderBookshelf inside AndServer. The request
 * must carry a MessageConverter attribute and use a method that allows a body. That body is
 * converted into a BookshelfReorderRequest and passed to the host controller. The controller's
 * JSON answer is returned in an ObjectView. Any step that leaves the request object null makes
 * onHandle throw BodyMissingException. The controller then never runs.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.BookshelfReorderRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BookshelfControllerReorderBookshelfHandler extends MappingHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerReorderBookshelfHandler(final Object host,final Mapping requestMapping,  final Addition responds,final CrossOrigin parseNode) {
        super(host,requestMapping, responds,parseNode);
        // onHandle casts this field to BookshelfController on each request, so passing any other
        // host type fails only when a request arrives.
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responds) throws Throwable{
        Context extras = (Context) request.getAttribute("android.context");
        String pathInfo = request.getPath();
        HttpMethod method = request.getMethod();
        Object objectExtra = request.getAttribute("http.message.converter");
        MessageConverter converter = (objectExtra != null && (objectExtra instanceof MessageConverter)) ? (MessageConverter) objectExtra : null;
        MultipartRequest form = (request instanceof MultipartRequest) ? (MultipartRequest) request : null;
        // Methods whose allowBody is false never have their body read, which leads to the same
        // rejection as a missing converter.
        RequestBody body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfReorderRequest bookshelfReorderRequest = null;
        //读取BookshelfReorderRequest参数
        do {
            // If the request has no MessageConverter attribute, the body is left unread and
            // the request is rejected.
            if (converter == null || body == null) {
                break;
            }
            // The TypeWrapper subclass turns the generic argument into a Type object that the
            // converter can use at runtime.
            Type bookshelfReorderRequestType = new TypeWrapper<BookshelfReorderRequest>() {
            }.getType();
            // The parse follows the body's content type; a converter that returns null is treated
            // below like an empty request.
            bookshelfReorderRequest = converter.convert(body.stream(), body.contentType(), bookshelfReorderRequestType);
        } while (false);
        /** 如果未携带bookshelfReorderRequest参数,则抛出异常,请求不匹配 */
        do {
            // A single-pass loop used as a guard: only a non-null converted request breaks out
            // before the exception.
            if (bookshelfReorderRequest != null) {
                break;
            }
            throw new BodyMissingException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).reorderBookshelf(bookshelfReorderRequest);
        // The controller's JSON string is placed in the view as its output for the framework to
        // send back.
        return new ObjectView(true, json);
    }
}
