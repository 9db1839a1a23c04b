/*
 * Handles deletion of one reading record, addressed by the bookId and recordId path variables.
 * Both ids are read from one path-variable map and parsed to Long in that order, then
 * deleteBookReadingRecord receives them and its String result is wrapped in an ObjectView. No body
 * is decoded. An empty id raises PathMissingException naming that id, and unparseable text raises
 * ParamValidateException. Since bookId is validated first, a request in which both ids are bad
 * reports only the bookId problem.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class ReadingRecordControllerDeleteBookReadingRecordHandler extends MappingHandler {
    /**
     * The controller instance, cast to ReadingRecordController when the delete call is made.
     */
    private Object mHost;

    public ReadingRecordControllerDeleteBookReadingRecordHandler(Object controller,
                                                                 Mapping mapping,
                                                                 Addition addition,
                                                                 CrossOrigin config) {
        super(controller, mapping, addition, config);
        mHost = controller;
    }

    @Override
    public View onHandle(HttpRequest request,
                                HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            MessageConverter messageConverter = (MessageConverter) converterAttribute;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequest = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }

        // The map is resolved once and read for both ids, so the path is matched a single time per
        // request.
        Map<String, String> pathVariableRawValues = getPathVariable(path);
        String bookIdValue = pathVariableRawValues.get("bookId");
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // Text such as "abc", or a number beyond the Long range, throws here and is wrapped in
            // ParamValidateException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // recordId follows the bookId rules: absent or "" raises PathMissingException("recordId").
        String recordIdValue = pathVariableRawValues.get("recordId");
        if (TextUtils.isEmpty(recordIdValue)) {
            throw new PathMissingException("recordId");
        }
        Long recordId;
        try {
            // "42" becomes 42 and "-1" also parses, while "1.5" or "abc" throws
            // NumberFormatException, which is wrapped below.
            recordId = Long.valueOf(recordIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // The controller is reached only with two non-null Long ids; its String is returned inside
        // an ObjectView.
        String returnValue = ((ReadingRecordController) mHost).deleteBookReadingRecord(bookId, recordId);
        return new ObjectView(true, returnValue);
    }
}
