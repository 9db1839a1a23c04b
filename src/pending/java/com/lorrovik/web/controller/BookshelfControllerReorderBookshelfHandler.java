package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookshelfReorderRequest;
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
 * Routes a request to BookshelfController.reorderBookshelf. The host must be a
 * BookshelfController. The request must carry a body that the Gson converter can read.
 */
public final class BookshelfControllerReorderBookshelfHandler extends BaseRequestHandler {
    /**
     * Object that contains an handler method.
     */
    private Object mHost;

    public BookshelfControllerReorderBookshelfHandler(final Object host,final RequestMapping requestMapping,  final HandlerResponse responds,final ParseNode parseNode) {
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
        // A method that allows no body yields null here, and the request is rejected below.
        TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
        getPathVariable(pathInfo);

        BookshelfReorderRequest bookshelfReorderRequest = null;
        //读取BookshelfReorderRequest参数
        do {
            // If the request has no GsonMessageConverter attribute, the body is left unread and
            // the request is rejected.
            if (converter == null || body == null) {
                break;
            }
            // The anonymous subclass carries BookshelfReorderRequest as the target type for
            // conversion.
            Type bookshelfReorderRequestType = new TypeWrapper<BookshelfReorderRequest>() {
            }.getType();
            bookshelfReorderRequest = converter.convert(body.openContentStream(), body.getMediaType(), bookshelfReorderRequestType);
        } while (false);
        /** 如果未携带bookshelfReorderRequest参数,则抛出异常,请求不匹配 */
        do {
            // reorderBookshelf is only reached with a non-null request object.
            if (bookshelfReorderRequest != null) {
                break;
            }
            throw new BadRequestException();
        } while (false);

        // Invoke method body.
        String json = ((BookshelfController) mHost).reorderBookshelf(bookshelfReorderRequest);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, json);
    }
}
