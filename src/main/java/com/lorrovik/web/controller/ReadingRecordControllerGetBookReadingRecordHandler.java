/*
 * Handles fetching one reading record of a book. The bookId and recordId path variables are read
 * from one map and parsed to Long in that order, after which getBookReadingRecord receives them
 * and its String result is wrapped in an ObjectView. Request bodies are not decoded. Each id fails
 * on its own: empty text raises PathMissingException with that id's name, and text Long.valueOf
 * rejects raises ParamValidateException. Because bookId is checked first, its error wins when both
 * ids are bad.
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

public final class ReadingRecordControllerGetBookReadingRecordHandler extends MappingHandler {
    /**
     * The controller instance, cast to ReadingRecordController only at the point of the call.
     */
    private Object mHost;

    public ReadingRecordControllerGetBookReadingRecordHandler(Object controller,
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

        // A single lookup serves both ids, and a key that is not in the map reads as null.
        Map<String, String> pathVariableRawValues = getPathVariable(path);
        String bookIdValue = pathVariableRawValues.get("bookId");
        // Null and "" are treated alike and reported as PathMissingException.
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // Only text that Long.valueOf accepts gets through. "7x" or "99999999999999999999"
            // becomes ParamValidateException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // recordId is checked only after bookId parsed; for example "/books/abc/records/" fails on
        // bookId, not recordId.
        String recordIdValue = pathVariableRawValues.get("recordId");
        if (TextUtils.isEmpty(recordIdValue)) {
            throw new PathMissingException("recordId");
        }
        Long recordId;
        try {
            // Parsing follows the bookId rules: "5" becomes 5, and "5.0" throws and is wrapped
            // below.
            recordId = Long.valueOf(recordIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // Only non-null Long ids reach the controller, and its String result becomes the
        // ObjectView content.
        String returnValue = ((ReadingRecordController) mHost).getBookReadingRecord(bookId, recordId);
        return new ObjectView(true, returnValue);
    }
}
