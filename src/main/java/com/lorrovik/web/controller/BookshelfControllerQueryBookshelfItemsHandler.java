/*
 * Connects an HTTP request to BookshelfController.queryBookshelfItems in the AndServer framework.
 * onHandle looks up the converter stored as a request attribute and deserializes the body into a
 * BookshelfItemsQueryRequest. It then hands that object to the host controller and wraps the
 * returned JSON in an ObjectView. If no object can be produced, BodyMissingException is thrown
 * before the controller is reached. That can happen when the converter is absent, the method
 * disallows a body, or conversion returns null.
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

import com.lorrovik.web.dto.BookshelfItemsQueryRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BookshelfControllerQueryBookshelfItemsHandler extends MappingHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerQueryBookshelfItemsHandler(final Object host,final Mapping requestMapping,  final Addition responds,final CrossOrigin parseNode) {
        super(host,requestMapping, responds,parseNode);
        // Held for the cast in onHandle, so the host given here has to be a BookshelfController.
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responds) throws Throwable{
        Context extras = (Context) request.getAttribute("android.context");
        String pathInfo = request.getPath();
        HttpMethod method = request.getMethod();
        Object objectExtra = request.getAttribute("http.message.converter");
        // The instanceof test already rejects null, so the extra null check changes nothing; any
        // non-converter value leaves converter null.
        MessageConverter converter = (objectExtra != null && (objectExtra instanceof MessageConverter)) ? (MessageConverter) objectExtra : null;
        MultipartRequest form = (request instanceof MultipartRequest) ? (MultipartRequest) request : null;
        // For a method such as GET, allowBody is false, so body stays null and the guard further
        // down rejects the call.
        RequestBody body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfItemsQueryRequest bookshelfItemsQueryRequest = null;
        //读取BookshelfItemsQueryRequest参数
        do {
            if (converter == null || body == null) {
                break;
            }
            // The anonymous subclass keeps the generic argument available at runtime, which is how
            // the converter learns the target class.
            Type bookshelfItemsQueryRequestType = new TypeWrapper<BookshelfItemsQueryRequest>() {
            }.getType();
            bookshelfItemsQueryRequest = converter.convert(body.stream(), body.contentType(), bookshelfItemsQueryRequestType);
        } while (false);
        /** 如果未携带bookshelfItemsQueryRequest参数,则抛出异常,请求不匹配 */
        do {
            // The do/while runs once; break is the only way past the throw.
            if (bookshelfItemsQueryRequest != null) {
                break;
            }
            throw new BodyMissingException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).queryBookshelfItems(bookshelfItemsQueryRequest);
        // The JSON text from the controller is returned unchanged as the view's output.
        return new ObjectView(true, json);
    }
}
