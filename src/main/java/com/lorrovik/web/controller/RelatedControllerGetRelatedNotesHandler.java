/*
 * Serves the related-notes listing route: bookId comes from the path, and six optional query
 * parameters supply paging, a category filter, a keyword and sort settings. Each query value is
 * read as text, replaced by a default when null or empty, then converted. Any conversion failure
 * is rethrown as ParamValidateException, so the host RelatedController is called only once all
 * seven values are valid. Its getRelatedNotes string goes back inside an ObjectView with the true
 * flag.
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

import java.util.Map;
import java.util.Objects;

public final class RelatedControllerGetRelatedNotesHandler extends MappingHandler {
    private Object mHost;

    public RelatedControllerGetRelatedNotesHandler(Object host, Mapping adapter, Addition ctx, CrossOrigin config) {
        super(host, adapter, ctx, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse resp) throws Throwable {
        Context androidContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        // 获取body数据
        Object httpMessageConverter = httpRequest.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter;
        if ((Objects.nonNull(httpMessageConverter) && (httpMessageConverter instanceof MessageConverter))) {
            gsonMessageConverter = MessageConverter.class.cast(httpMessageConverter);
        }
        MultipartRequest formBody;
        if (httpRequest instanceof MultipartRequest) {
            formBody = MultipartRequest.class.cast(httpRequest);
        }
        RequestBody body;
        if (method.allowBody()) {
            body = httpRequest.getBody();
        }
        // 获取path变量bookId参数
        Map<String, String> pathVariables = getPathVariable(path);
        String bookIdText = pathVariables.get("bookId");
        // bookId is the only required input; every query parameter below has a default.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new PathMissingException("bookId");
        }
        Long bookId = 0L;
        try {
            bookId = Long.valueOf(bookIdText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数page参数
        Integer pageInt = 0;
        String pageText = httpRequest.getParameter("page");// QueryString
        // isEmpty treats null and "" alike, so both "?page=" and a missing page give page 1.
        // Values such as "0" or "-2" parse fine, because no lower bound is enforced here.
        pageText = TextUtils.isEmpty(pageText) ? "1" : pageText;
        try {
            pageInt = Integer.valueOf(pageText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数pageSize参数
        Integer pageSizeInt = 0;
        String pageSizeText = httpRequest.getParameter("pageSize");// QueryString
        // With no pageSize, 20 is used, so "?page=3" alone gives page 3 with 20 per page.
        pageSizeText = TextUtils.isEmpty(pageSizeText) ? "20" : pageSizeText;
        try {
            // Text outside the int range, such as "3000000000", fails as ParamValidateException
            // just like non-numeric text.
            pageSizeInt = Integer.valueOf(pageSizeText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数categoryId参数
        Long categoryIdLong = 0L;
        String categoryIdText = httpRequest.getParameter("categoryId");// QueryString
        // A missing categoryId reaches the controller as 0L.
        categoryIdText = TextUtils.isEmpty(categoryIdText) ? "0" : categoryIdText;
        try {
            categoryIdLong = Long.valueOf(categoryIdText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数keyword参数
        String keywordString = "";
        String keywordText = httpRequest.getParameter("keyword");// QueryString
        // After this line keywordText is never null, so String.valueOf returns the same text
        // unchanged; the sortBy and sortOrder steps below work the same way.
        keywordText = TextUtils.isEmpty(keywordText) ? "" : keywordText;
        try {
            keywordString = String.valueOf(keywordText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数sortBy参数
        String sortByString = "";
        String sortByText = httpRequest.getParameter("sortBy");// QueryString
        // sortBy defaults to "create_time" and sortOrder to "desc". Neither is checked against a
        // set of allowed names, so any supplied text reaches the controller as given.
        sortByText = TextUtils.isEmpty(sortByText) ? "create_time" : sortByText;
        try {
            sortByString = String.valueOf(sortByText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // 获取url参数sortOrder参数
        String sortOrderString = "";
        String sortOrderText = httpRequest.getParameter("sortOrder");// QueryString
        sortOrderText = TextUtils.isEmpty(sortOrderText) ? "desc" : sortOrderText;
        try {
            sortOrderString = String.valueOf(sortOrderText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // Arguments follow the controller's parameter order. A request with only the path set
        // calls getRelatedNotes(bookId, 1, 20, 0L, "", "create_time", "desc").
        String notes = ((RelatedController) mHost).getRelatedNotes(bookId,pageInt,pageSizeInt,categoryIdLong,keywordString,sortByString,sortOrderString);
        return new ObjectView(true,notes);
    }
}
