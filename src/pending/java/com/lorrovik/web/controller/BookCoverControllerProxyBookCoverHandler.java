package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.util.MediaType;
import com.yanzhenjie.andserver.util.TypeWrapper;

import error.MissingParameterException;
import error.RequestParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

import app.async.Completable;

/**
 * Serves a book cover by numeric bookId. The optional "expires" and "sig" query parameters are
 * passed on to the controller.
 */
public final class BookCoverControllerProxyBookCoverHandler extends BaseRequestHandler {

    private Object mHost;

    public BookCoverControllerProxyBookCoverHandler(Object host, RequestMapping mapping,
                                                    HandlerResponse handlerResponse, ParseNode parseNode) {
        super(host, mapping, handlerResponse, parseNode);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object object = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (object != null && object instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) object;
        }

        FormRequestBody formRequest = null;
        if (request instanceof FormRequestBody) {
            formRequest = (FormRequestBody) request;
        }

        TaggedHolder2 stream = null;
        if (method.allowBody()) {
            stream = request.getBody();
        }
        Map<String, String> uriVariables = getPathVariable(path);
        String tempPathArg2 = uriVariables.get("bookId");

        // An empty or absent bookId is rejected before parsing. Non-numeric or out-of-range text,
        // such as "abc", fails with RequestParseException instead.
        if (TextUtils.isEmpty(tempPathArg2)) {
            throw new MissingParameterException("bookId");
        }
        Long bookIdPathArg2;
        try {
            bookIdPathArg2 = Long.valueOf(tempPathArg2);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        Long expires = null;
        String tempExpires = request.getParameter("expires");
        // An absent or empty expires has no default and leaves the value null.
        boolean containsExpires = !TextUtils.isEmpty(tempExpires);
        if (!containsExpires) {
            tempExpires = "";
        }
        // Conversion needs a GsonMessageConverter. Without one, expires stays null even if the
        // query supplied it. The raw text, for example "3600", is read as TEXT_PLAIN into a Long.
        if (converter != null && !TextUtils.isEmpty(tempExpires)){
            byte[] tempBytes = tempExpires.getBytes();
            InputStream tempStream = new ByteArrayInputStream(tempBytes);
            MediaType mediaType = MediaType.TEXT_PLAIN;
            Type type = new TypeWrapper<Long>(){}.getType();
            expires = converter.convert(tempStream, mediaType, type);
        }
        String tempSig = request.getParameter("sig");
        boolean containsSig = !TextUtils.isEmpty(tempSig);
        // A missing or empty sig becomes "" rather than null, so the controller always receives a
        // non-null string.
        if (!containsSig) {
            tempSig = "";
        }
        String sig;
        try {
            sig = String.valueOf(tempSig);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The response is passed to the controller along with the parsed values. Expires may be
        // null here.
        Object result = ((BookCoverController) mHost).proxyBookCover(bookIdPathArg2, expires, sig, response);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
