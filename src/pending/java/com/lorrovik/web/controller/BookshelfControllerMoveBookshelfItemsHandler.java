package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookshelfMoveRequest;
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
 * Routes a request to BookshelfController.moveBookshelfItems. The host given to the constructor
 * must be a BookshelfController, or the cast in onHandle fails.
 */
public final class BookshelfControllerMoveBookshelfItemsHandler extends BaseRequestHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerMoveBookshelfItemsHandler(final Object host,final RequestMapping requestMapping,  final HandlerResponse responds,final ParseNode parseNode) {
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
        // Methods that allow no body get null here, and such requests end in BadRequestException.
        TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfMoveRequest bookshelfMoveRequest = null;
        //读取BookshelfMoveRequest参数
        do {
            // If there is no Gson converter attribute or no body, parsing is skipped and the
            // request is rejected below.
            if (converter == null || body == null) {
                break;
            }
            // The anonymous subclass keeps the generic argument, so the converter gets
            // BookshelfMoveRequest as its target type.
            Type bookshelfMoveRequestType = new TypeWrapper<BookshelfMoveRequest>() {
            }.getType();
            bookshelfMoveRequest = converter.convert(body.openContentStream(), body.getMediaType(), bookshelfMoveRequestType);
        } while (false);
        /** 如果未携带bookshelfMoveRequest参数,则抛出异常,请求不匹配 */
        do {
            // The controller is never called with null.
            if (bookshelfMoveRequest != null) {
                break;
            }
            throw new BadRequestException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).moveBookshelfItems(bookshelfMoveRequest);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, json);
    }
}
