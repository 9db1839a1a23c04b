/*
 * Serves a paged, filtered listing of one book's notes. The required "bookId" path variable and
 * eight optional query parameters are each parsed in turn, and the results are passed to the host
 * NoteController's getBookNotes, whose string is wrapped in an ObjectView. Each query parameter
 * falls back to a fixed default when it is absent or empty. The first value that fails to parse
 * throws ParamValidateException, and later parameters are not read.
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

public final class NoteControllerGetBookNotesHandler extends MappingHandler {
    /**
     * Holds the host from the constructor, cast to NoteController per request. A host of another
     * type makes onHandle throw ClassCastException.
     */
    private Object mHost;

    public NoteControllerGetBookNotesHandler(Object host, Mapping mapping,
        Addition compressible, CrossOrigin node) {
        super(host, mapping, compressible, node);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request,
        HttpResponse response) {
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof MessageConverter) {
            MessageConverter messageConverter = (MessageConverter)converter;
        }

        if (request instanceof MultipartRequest) {
            MultipartRequest typedRequest = (MultipartRequest)request;
        }

        if (method.allowBody()) {
            request.getBody();
        }

        Map pathVariables = this.getPathVariable(path);
        String bookIdText = (String)pathVariables.get("bookId");
        // A null or empty "bookId" both fail here, before any query parameter is looked at.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new PathMissingException("bookId");
        } else {
            Long bookId;
            // Text that is not a decimal long, or one outside the long range, throws
            // NumberFormatException, rewrapped as ParamValidateException.
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String pageParam = request.getParameter("page");
            // An empty "page" value counts as missing, just like an absent one, because
            // TextUtils.isEmpty covers both. So "page=" becomes page 1, the same as leaving it
            // out.
            String pageText = TextUtils.isEmpty(pageParam) ? "1" : pageParam;

            Integer page;
            try {
                // Integer.valueOf does no range check for paging: "0" and "-2" are accepted.
                // "3000000000" exceeds Integer.MAX_VALUE and throws, which surfaces as
                // ParamValidateException.
                page = Integer.valueOf(pageText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String pageSizeParam = request.getParameter("pageSize");
            // pageSize defaults to 20, so a request with no paging parameters asks for page 1 with
            // 20 items.
            String pageSizeText = TextUtils.isEmpty(pageSizeParam) ? "20" : pageSizeParam;

            Integer pageSize;
            try {
                pageSize = Integer.valueOf(pageSizeText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String chapterIdParam = request.getParameter("chapterId");
            // chapterId and tagId below both default to 0 when absent or empty, and are parsed as
            // longs the same way as bookId.
            String chapterIdText = TextUtils.isEmpty(chapterIdParam) ? "0" : chapterIdParam;

            Long chapterId;
            try {
                chapterId = Long.valueOf(chapterIdText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String tagIdParam = request.getParameter("tagId");
            String tagIdText = TextUtils.isEmpty(tagIdParam) ? "0" : tagIdParam;

            Long tagId;
            try {
                tagId = Long.valueOf(tagIdText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String tagIdsParam = request.getParameter("tagIds");
            // The string parameters need no conversion: String.valueOf on this non-null text
            // returns it as is. For example, "tagIds=3,5" reaches the controller as "3,5", and an
            // absent value becomes "".
            String tagIdsText = TextUtils.isEmpty(tagIdsParam) ? "" : tagIdsParam;

            String tagIds;
            try {
                tagIds = String.valueOf(tagIdsText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String tagModeParam = request.getParameter("tagMode");
            // tagMode defaults to "or". Any other non-empty text is passed through unchecked.
            String tagModeText = TextUtils.isEmpty(tagModeParam) ? "or" : tagModeParam;

            String tagMode;
            try {
                tagMode = String.valueOf(tagModeText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String sortByParam = request.getParameter("sortBy");
            // sortBy defaults to "create_time" and sortOrder to "desc". Neither value is validated
            // here against a list of allowed values.
            String sortByText = TextUtils.isEmpty(sortByParam) ? "create_time" : sortByParam;

            String sortBy;
            try {
                sortBy = String.valueOf(sortByText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String sortOrderParam = request.getParameter("sortOrder");
            String sortOrderText = TextUtils.isEmpty(sortOrderParam) ? "desc" : sortOrderParam;

            String sortOrder;
            try {
                sortOrder = String.valueOf(sortOrderText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            // The arguments are passed positionally in the order the parameters were parsed, so
            // their order must match getBookNotes's signature.
            String result = ((NoteController)this.mHost)
                .getBookNotes(bookId, page, pageSize, chapterId, tagId, tagIds, tagMode, sortBy, sortOrder);
            return new ObjectView(true, result);
        }
    }
}
