/*
 * Handles listing the reading records of one book. It parses the bookId path variable to a Long
 * and reads an optional sortOrder request parameter, which defaults to "desc". Both values are
 * passed to the controller's getBookReadingRecords, and its String result is wrapped in an
 * ObjectView. No body is decoded. A missing bookId raises PathMissingException, and an unparseable
 * one raises ParamValidateException before the sort order is read.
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

public final class ReadingRecordControllerGetBookReadingRecordsHandler extends MappingHandler {
    /**
     * The controller instance, cast to ReadingRecordController when getBookReadingRecords is
     * called.
     */
    private Object mHost;

    public ReadingRecordControllerGetBookReadingRecordsHandler(Object controller,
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

        // An absent bookId key gives null here, and the check below handles that the same as "".
        String bookIdValue = getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range ids, such as "abc", fail here and are wrapped in
            // ParamValidateException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // Read only after bookId is valid, so a bad id is reported no matter what sortOrder holds.
        String sortOrderParameter = request.getParameter("sortOrder");
        // Falls back to descending order when no sort order is given
        String sortOrderValue = TextUtils.isEmpty(sortOrderParameter) ? "desc" : sortOrderParameter;
        String sortOrder;
        try {
            // String.valueOf on a non-null String returns the same text, so this step leaves the
            // value as it is.
            sortOrder = String.valueOf(sortOrderValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // Called with a non-null Long bookId and a non-empty sortOrder; the String result is
        // wrapped in an ObjectView.
        String returnValue = ((ReadingRecordController) mHost).getBookReadingRecords(bookId, sortOrder);
        return new ObjectView(true, returnValue);
    }
}
