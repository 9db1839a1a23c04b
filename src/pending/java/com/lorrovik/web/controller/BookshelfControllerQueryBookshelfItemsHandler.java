package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookshelfItemsQueryRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.io.IOException;
import java.lang.reflect.Type;

import app.async.Completable;
import app.config2.ParseNode;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

import exception.BadRequestException;
import handler.BaseRequestHandler;
import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import shared.FormRequestBody;

/**
 * Routes a request to BookshelfController.queryBookshelfItems. Even a query needs a JSON body
 * here, so a method that allows no body always gets BadRequestException.
 */
public final class BookshelfControllerQueryBookshelfItemsHandler extends BaseRequestHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerQueryBookshelfItemsHandler(final Object host,final RequestMapping requestMapping,  final HandlerResponse responds,final ParseNode parseNode) {
        super(host,requestMapping, responds,parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName responds) throws IOException {
        Context extras = (Context) request.getAttribute("android.context");
        String pathInfo = request.getPath();
        HttpMethod method = request.getMethod();
        Object objectExtra = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = (objectExtra != null && (objectExtra instanceof GsonMessageConverter)) ? (GsonMessageConverter) objectExtra : null;
        FormRequestBody form = (request instanceof FormRequestBody) ? (FormRequestBody) request : null;
        // If the method allows no body, this stays null and parsing below is skipped.
        TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfItemsQueryRequest bookshelfItemsQueryRequest = null;
        //读取BookshelfItemsQueryRequest参数
        do {
            // Both the converter attribute and a body are required. If either is absent, the
            // parameter stays null.
            if (converter == null || body == null) {
                break;
            }
            // The anonymous subclass keeps BookshelfItemsQueryRequest visible at runtime for the
            // converter.
            Type bookshelfItemsQueryRequestType = new TypeWrapper<BookshelfItemsQueryRequest>() {
            }.getType();
            bookshelfItemsQueryRequest = converter.convert(body.openContentStream(), body.getMediaType(), bookshelfItemsQueryRequestType);
        } while (false);
        /** 如果未携带bookshelfItemsQueryRequest参数,则抛出异常,请求不匹配 */
        do {
            // A missing body, or a converter result of null, is rejected before the controller
            // runs.
            if (bookshelfItemsQueryRequest != null) {
                break;
            }
            throw new BadRequestException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).queryBookshelfItems(bookshelfItemsQueryRequest);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, json);
    }
}
