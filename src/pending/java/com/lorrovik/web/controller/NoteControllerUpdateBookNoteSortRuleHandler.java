package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.async.Completable;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.web.GsonMessageConverter;
import app.config2.ParseNode;
import exception.MissingParameterException;
import exception.RequestParseException;
import handler.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import shared.FormRequestBody;
import app.ime.TaggedHolder;

/**
 * Handler that takes the book id from the path and the new sort rule from the request body.
 */
public final class NoteControllerUpdateBookNoteSortRuleHandler extends BaseRequestHandler {

    private Object mHost;

    public NoteControllerUpdateBookNoteSortRuleHandler(Object parentHost, ControllerAdapter controllerAdapter, HandlerContext hctx, ParseNode parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        this.mHost = parentHost;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName httpHeaderName) {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof GsonMessageConverter) {
            GsonMessageConverter converter = (GsonMessageConverter) msgConverter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formBody = (FormRequestBody) request;
        }

        Object body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

        // The cast expects the converted body to be a TaggedHolder. Any other body type fails here
        // with ClassCastException, before the path is checked.
        TaggedHolder sugar = (TaggedHolder) body;

        Map<String, String> paths = getPathVariable(url);
        // The bookId path variable is required. An absent or empty value raises
        // MissingParameterException, and a non-numeric one raises RequestParseException.
        String fullParameterName = "bookId";
        String parameter = paths.get(fullParameterName);

        if (TextUtils.isEmpty(parameter)) {
            throw new MissingParameterException(fullParameterName);
        }

        Object value = null;
        try {
            value = Long.valueOf(parameter);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        Long bookId = (Long) value;

        // The sort rule is read only after bookId has parsed, so a bad bookId is reported without
        // touching the body's contents.
        String sortRule = sugar.readString();
        String result = ((NoteController) mHost).updateBookNoteSortRule((Long) bookId, (String) sortRule);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }


}
