package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.Wwwwwwwwwwwwwwwwwwwwwww;
import il.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.Map;

import nl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import ol.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import ol.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.web.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Routes a paged, filtered note listing for one book to NoteController.getBookNotes. The host must
 * be a NoteController, and the cast is checked only per request.
 */
public final class NoteControllerGetBookNotesHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Object mHost;

    public NoteControllerGetBookNotesHandler(Object host, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 mapping,
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 compressible, app.config2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 node) {
        super(host, mapping, compressible, node);
        this.mHost = host;
    }

    @Override
    public app.async.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHandle(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 request,
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response) {
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 messageConverter = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)converter;
        }

        if (request instanceof shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 typedRequest = (shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request;
        }

        if (method.allowBody()) {
            request.Wwwwwwwwwwwwwwwwwwwww();
        }

        Map pathVariables = this.getPathVariable(path);
        String bookIdText = (String)pathVariables.get("bookId");
        // bookId is the only required input and is parsed first, so a bad bookId fails before any
        // query parameter is read.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new Wwwwwwwwwwwwwwwwwwwwwww("bookId");
        } else {
            Long bookId;
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            // A query parameter that is absent or empty falls back to its default: page 1,
            // pageSize 20, chapterId 0, tagId 0, tagIds empty, tagMode "or", sortBy "create_time",
            // sortOrder "desc".
            String pageParam = request.getParameter("page");
            String pageText = TextUtils.isEmpty(pageParam) ? "1" : pageParam;

            // Values are not range-checked, so page 0 or a negative pageSize reaches the
            // controller. Text past Integer.MAX_VALUE, such as "2147483648", fails to parse and is
            // rethrown wrapped.
            Integer page;
            try {
                page = Integer.valueOf(pageText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String pageSizeParam = request.getParameter("pageSize");
            String pageSizeText = TextUtils.isEmpty(pageSizeParam) ? "20" : pageSizeParam;

            Integer pageSize;
            try {
                pageSize = Integer.valueOf(pageSizeText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String chapterIdParam = request.getParameter("chapterId");
            String chapterIdText = TextUtils.isEmpty(chapterIdParam) ? "0" : chapterIdParam;

            Long chapterId;
            try {
                chapterId = Long.valueOf(chapterIdText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String tagIdParam = request.getParameter("tagId");
            String tagIdText = TextUtils.isEmpty(tagIdParam) ? "0" : tagIdParam;

            Long tagId;
            try {
                tagId = Long.valueOf(tagIdText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String tagIdsParam = request.getParameter("tagIds");
            String tagIdsText = TextUtils.isEmpty(tagIdsParam) ? "" : tagIdsParam;

            // tagIds, tagMode, sortBy and sortOrder are passed on as raw text. Nothing here splits
            // tagIds or limits the other three to known values.
            String tagIds;
            try {
                tagIds = String.valueOf(tagIdsText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String tagModeParam = request.getParameter("tagMode");
            String tagModeText = TextUtils.isEmpty(tagModeParam) ? "or" : tagModeParam;

            String tagMode;
            try {
                tagMode = String.valueOf(tagModeText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String sortByParam = request.getParameter("sortBy");
            String sortByText = TextUtils.isEmpty(sortByParam) ? "create_time" : sortByParam;

            String sortBy;
            try {
                sortBy = String.valueOf(sortByText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String sortOrderParam = request.getParameter("sortOrder");
            String sortOrderText = TextUtils.isEmpty(sortOrderParam) ? "desc" : sortOrderParam;

            String sortOrder;
            try {
                sortOrder = String.valueOf(sortOrderText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            // The argument order must match getBookNotes. chapterId and tagId are both Long, and
            // the last four are all String, so a swap would still compile.
            String result = ((NoteController)this.mHost)
                .getBookNotes(bookId, page, pageSize, chapterId, tagId, tagIds, tagMode, sortBy, sortOrder);
            return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
        }
    }
}
