/*
 * Serves the book cover proxy route. It reads a numeric bookId from the path, an optional
 * "expires" query parameter converted to a Long through the request's MessageConverter, and an
 * optional "sig" string. It then calls the host BookCoverController's proxyBookCover with these
 * values and the HTTP response, and wraps the returned object in an ObjectView. The bookId is
 * validated before either query parameter is read.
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

import com.yanzhenjie.andserver.util.MediaType;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

public final class BookCoverControllerProxyBookCoverHandler extends MappingHandler {

    /**
     * Host from the constructor, cast to BookCoverController when the route is handled.
     */
    private Object mHost;

    public BookCoverControllerProxyBookCoverHandler(Object host, Mapping mapping,
                                                    Addition handlerResponse, CrossOrigin parseNode) {
        super(host, mapping, handlerResponse, parseNode);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

        // The converter is taken from a request attribute. If that attribute is absent or of
        // another type, converter stays null and expires cannot be set.
        Object object = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (object != null && object instanceof MessageConverter) {
            converter = (MessageConverter) object;
        }

        MultipartRequest formRequest = null;
        if (request instanceof MultipartRequest) {
            formRequest = (MultipartRequest) request;
        }

        RequestBody stream = null;
        if (method.allowBody()) {
            stream = request.getBody();
        }
        Map<String, String> uriVariables = getPathVariable(path);
        String tempPathArg2 = uriVariables.get("bookId");

        // An empty or absent bookId is rejected before parsing. Non-numeric or out-of-range text,
        // such as "abc", fails with ParamValidateException instead.
        if (TextUtils.isEmpty(tempPathArg2)) {
            throw new PathMissingException("bookId");
        }
        Long bookIdPathArg2;
        try {
            bookIdPathArg2 = Long.valueOf(tempPathArg2);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // An absent or empty expires is replaced by "", so the conversion below is skipped and
        // expires reaches the controller as null.
        Long expires = null;
        String tempExpires = request.getParameter("expires");
        boolean containsExpires = !TextUtils.isEmpty(tempExpires);
        if (!containsExpires) {
            tempExpires = "";
        }
        // Conversion needs a MessageConverter. Without one, expires stays null even if the
        // query supplied it. The raw text, for example "3600", is read as TEXT_PLAIN into a Long.
        if (converter != null && !TextUtils.isEmpty(tempExpires)){
            byte[] tempBytes = tempExpires.getBytes();
            InputStream tempStream = new ByteArrayInputStream(tempBytes);
            MediaType mediaType = MediaType.TEXT_PLAIN;
            Type type = new TypeWrapper<Long>(){}.getType();
            expires = converter.convert(tempStream, mediaType, type);
        }
        // A missing or empty sig becomes "" rather than null, so proxyBookCover always receives a
        // non-null String.
        String tempSig = request.getParameter("sig");
        boolean containsSig = !TextUtils.isEmpty(tempSig);
        if (!containsSig) {
            tempSig = "";
        }
        String sig;
        try {
            sig = String.valueOf(tempSig);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The response is passed along with the parsed values, so the controller works with the
        // same HttpResponse that this handler received.
        Object result = ((BookCoverController) mHost).proxyBookCover(bookIdPathArg2, expires, sig, response);
        return new ObjectView(true, result);
    }
}
