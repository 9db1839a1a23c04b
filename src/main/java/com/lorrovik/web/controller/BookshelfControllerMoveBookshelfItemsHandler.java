/*
 * Connects an HTTP request to BookshelfController.moveBookshelfItems inside the AndServer
 * framework. onHandle takes the message converter from a request attribute, reads the body if the
 * method allows one, and converts that body into a BookshelfMoveRequest. The controller is called
 * only with a non-null request object. A missing converter, body or converted value ends in
 * BodyMissingException. The controller's JSON string goes back to the framework wrapped in an
 * ObjectView.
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

import com.lorrovik.web.dto.BookshelfMoveRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BookshelfControllerMoveBookshelfItemsHandler extends MappingHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerMoveBookshelfItemsHandler(final Object host,final Mapping requestMapping,  final Addition responds,final CrossOrigin parseNode) {
        super(host,requestMapping, responds,parseNode);
        // Kept apart from the superclass copy so onHandle can cast it; a host that is not a
        // BookshelfController fails with ClassCastException on the first request.
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responds) throws Throwable{
        Context extras = (Context) request.getAttribute("android.context");
        String pathInfo = request.getPath();
        HttpMethod method = request.getMethod();
        Object objectExtra = request.getAttribute("http.message.converter");
        // An attribute of any other type counts the same as a missing one, so the body is never
        // converted.
        MessageConverter converter = (objectExtra != null && (objectExtra instanceof MessageConverter)) ? (MessageConverter) objectExtra : null;
        MultipartRequest form = (request instanceof MultipartRequest) ? (MultipartRequest) request : null;
        // Methods that allow no body get null here, and such requests end in BodyMissingException.
        RequestBody body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfMoveRequest bookshelfMoveRequest = null;
        //读取BookshelfMoveRequest参数
        do {
            if (converter == null || body == null) {
                break;
            }
            // The anonymous TypeWrapper subclass captures BookshelfMoveRequest as a reflective
            // Type, which tells the converter what class to build from the stream.
            Type bookshelfMoveRequestType = new TypeWrapper<BookshelfMoveRequest>() {
            }.getType();
            // The converter chooses how to parse from the body's content type; a null result is
            // caught by the guard below just like an absent body.
            bookshelfMoveRequest = converter.convert(body.stream(), body.contentType(), bookshelfMoveRequestType);
        } while (false);
        /** 如果未携带bookshelfMoveRequest参数,则抛出异常,请求不匹配 */
        do {
            // A single-pass do/while acts as a guard block: break skips the throw, so only a
            // converted request reaches the controller.
            if (bookshelfMoveRequest != null) {
                break;
            }
            throw new BodyMissingException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).moveBookshelfItems(bookshelfMoveRequest);
        // The controller's JSON string becomes the output of the view the framework writes back.
        return new ObjectView(true, json);
    }
}
