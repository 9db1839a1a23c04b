package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.RequestParseException;

import java.io.IOException;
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
 * Lists the bookshelf. Every query parameter is optional, and each one falls back to a fixed
 * default when absent or empty.
 */
public final class BookshelfControllerGetBookshelfHandler extends BaseRequestHandler {

    private Object mHost;

    public BookshelfControllerGetBookshelfHandler(Object host, RequestMapping mapping,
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
        Integer page = null;
        String tempPage = request.getParameter("page");
        // An empty value counts as missing and becomes page 1. Explicit values like "0" or "-3"
        // are passed on unchanged, since no range check is done here.
        boolean containsPage = !TextUtils.isEmpty(tempPage);
        if (!containsPage) {
            tempPage = "1";
        }
        try {
            // Non-numeric text or values beyond int range, for example "2147483648", fail with
            // RequestParseException.
            page = Integer.valueOf(tempPage);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        Integer pageSize = null;
        String tempPageSize = request.getParameter("pageSize");
        boolean containsPageSize = !TextUtils.isEmpty(tempPageSize);
        if (!containsPageSize) {
            // Page size defaults to 200 and, like page, is not bounded here.
            tempPageSize = "200";
        }
        try {
            pageSize = Integer.valueOf(tempPageSize);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String tempKeyword = request.getParameter("keyword");
        boolean containsKeyword = !TextUtils.isEmpty(tempKeyword);
        // A missing keyword becomes "", so the controller never receives null.
        if (!containsKeyword) {
            tempKeyword = "";
        }
        String keyword;
        try {
            keyword = String.valueOf(tempKeyword);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String tempGroupSortBy = request.getParameter("groupSortBy");
        boolean containsGroupSortBy = !TextUtils.isEmpty(tempGroupSortBy);
        if (!containsGroupSortBy) {
            // Grouping defaults to sort by "custom" in "desc" order. Neither value is checked
            // against a fixed set here.
            tempGroupSortBy = "custom";
        }
        String groupSortBy;
        try {
            groupSortBy = String.valueOf(tempGroupSortBy);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String tempGroupSortOrder = request.getParameter("groupSortOrder");
        boolean containsGroupSortOrder = !TextUtils.isEmpty(tempGroupSortOrder);
        if (!containsGroupSortOrder) {
            tempGroupSortOrder = "desc";
        }
        String groupSortOrder;
        try {
            groupSortOrder = String.valueOf(tempGroupSortOrder);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        Boolean groupEnableSection = null;
        String tempGroupEnableSection = request.getParameter("groupEnableSection");
        boolean containsGroupEnableSection = !TextUtils.isEmpty(tempGroupEnableSection);
        if (!containsGroupEnableSection) {
            // Boolean.valueOf never throws. Only "true" in any letter case yields true, so "1" or
            // "yes" mean false.
            tempGroupEnableSection = "false";
        }
        try {
            groupEnableSection = Boolean.valueOf(tempGroupEnableSection);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The raw request and response go to the controller together with the parsed values.
        Object result = ((BookshelfController) mHost).getBookshelf(page, pageSize, keyword, groupSortBy, groupSortOrder, groupEnableSection, request, response);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
