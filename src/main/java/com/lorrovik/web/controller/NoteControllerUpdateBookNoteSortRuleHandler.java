/*
 * Updates a book's note sort rule. onHandle takes bookId from the request path variables, converts
 * it to Long and reads the request body as text. It passes both to
 * NoteController.updateBookNoteSortRule and returns the controller's string as the response
 * output. The body text is read only after the path id checks out, so a bad id fails before
 * sortRule is taken.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.http.RequestBody;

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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class NoteControllerUpdateBookNoteSortRuleHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor; onHandle casts it to NoteController, so any other
     * host type fails with ClassCastException.
     */
    private Object mHost;

    public NoteControllerUpdateBookNoteSortRuleHandler(Object parentHost, Mapping controllerAdapter, Addition hctx, CrossOrigin parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        this.mHost = parentHost;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse httpHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) msgConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formBody = (MultipartRequest) request;
        }

        // body stays null when the request method allows no body. sugar.string() below needs a
        // non-null body, so this route relies on a method that carries one.
        RequestBody body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

                RequestBody sugar = body;

        Map<String, String> paths = getPathVariable(url);
        // The bookId path variable is required. An absent or empty value raises
        // PathMissingException, and a non-numeric one raises ParamValidateException.
        String fullParameterName = "bookId";
        String parameter = paths.get(fullParameterName);

        if (TextUtils.isEmpty(parameter)) {
            throw new PathMissingException(fullParameterName);
        }

        Object value = null;
        try {
            value = Long.valueOf(parameter);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Long bookId = (Long) value;

        // The body's text becomes sortRule unparsed; this handler applies no format check to it.
        String sortRule = sugar.string();
        // For a path bookId of "5" and body text T, this calls updateBookNoteSortRule(5L, T).
        String result = ((NoteController) mHost).updateBookNoteSortRule((Long) bookId, (String) sortRule);
        return new ObjectView(true, result);
    }


}
