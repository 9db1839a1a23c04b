/*
 * Serves a book-list request in AndServer: a MappingHandler subclass turns the query string into
 * fifteen typed arguments and forwards them to the host controller's getBookList. The host is
 * stored as a plain Object when the handler is built and is cast to BookController on every
 * request. Each parameter follows the same steps: read it, replace it if it is missing or empty,
 * convert it, and wrap any conversion error. The parameters are processed in order, so the first
 * bad value stops the request before the controller is called. The controller's returned string
 * becomes the output of an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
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

/**
 * @Description: 书籍列表获取
 */
public final class BookControllerGetBookListHandler extends MappingHandler {

    /**
     * Held as Object and cast to BookController only when a request is handled, so a host of
     * another type fails with ClassCastException at that point rather than at construction.
     */
    private Object mHost;

    /**
     * Passes all four arguments unchanged to MappingHandler and keeps its own reference to the
     * host for the later call into getBookList.
     */
    public BookControllerGetBookListHandler(
            Object host,
            Mapping controllerAdapter,
            Addition context,
            CrossOrigin node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Reads fifteen query parameters and fills each missing or empty one with its default. It then
     * converts each one and passes them all by position to getBookList. Any conversion failure
     * becomes ParamValidateException before the controller runs.
     */
    @Override
    public View onHandle(HttpRequest request,
                                HttpResponse response) throws Throwable {
        Context mAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object attribute = request.getAttribute("http.message.converter");
        MessageConverter msgConverter =
                attribute instanceof MessageConverter
                        ? (MessageConverter) attribute
                        : null;
        MultipartRequest body;
        if (request instanceof MultipartRequest) {
            body = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);

        // TextUtils.isEmpty is true for both null and "", so an absent page and "page=" both
        // become "1". A value of only spaces is not empty and reaches Integer.valueOf, which
        // throws.
        String page = request.getParameter("page");
        // defaultValue = "1"
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer page1;
        try {
            // There is no trimming or range check. "-3" parses, but " 2", "abc" or "2147483648"
            // throw NumberFormatException, which is rethrown as ParamValidateException.
            page1 = Integer.valueOf(page);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // Same pattern as page: a missing or empty value gives 20, and "0" or a negative size is
        // passed on unchecked.
        String pageSize = request.getParameter("pageSize");
        // defaultValue = "20"
        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSize1;
        try {
            pageSize1 = Integer.valueOf(pageSize);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // After defaulting, keyword is never null, so String.valueOf returns the same text; the
        // same holds for every String parameter that follows.
        String keyword = request.getParameter("keyword");
        // defaultValue = ""
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        String keyword1;
        try {
            keyword1 = String.valueOf(keyword);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // status is an Integer defaulting to 0, so values such as "1.5" or "active" fail
        // conversion.
        String status = request.getParameter("status");
        // defaultValue = "0"
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        Integer status1;
        try {
            status1 = Integer.valueOf(status);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // groupId is parsed as a Long, so it accepts values beyond the int range such as
        // "3000000000", but "9223372036854775808" overflows and is rethrown as
        // ParamValidateException.
        String groupId = request.getParameter("groupId");
        // defaultValue = "0"
        if (TextUtils.isEmpty(groupId)) {
            groupId = "0";
        }
        Long groupId1;
        try {
            groupId1 = Long.valueOf(groupId);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // tagIds is forwarded as one raw string; no splitting or checking of individual ids
        // happens here.
        String tagIds = request.getParameter("tagIds");
        // defaultValue = ""
        if (TextUtils.isEmpty(tagIds)) {
            tagIds = "";
        }
        String tagIds1;
        try {
            tagIds1 = String.valueOf(tagIds);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // Any non-empty text is kept as given, so "and", "OR" or an unknown word reaches the
        // controller; only a missing or empty value becomes "or".
        String tagMode = request.getParameter("tagMode");
        // defaultValue = "or"
        if (TextUtils.isEmpty(tagMode)) {
            tagMode = "or";
        }
        String tagMode1;
        try {
            tagMode1 = String.valueOf(tagMode);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sourceIds = request.getParameter("sourceIds");
        // defaultValue = ""
        if (TextUtils.isEmpty(sourceIds)) {
            sourceIds = "";
        }
        String sourceIds1;
        try {
            sourceIds1 = String.valueOf(sourceIds);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // sourceId is a single Long, separate from the sourceIds string above; each is read and
        // defaulted on its own, and both go to the controller.
        String sourceId = request.getParameter("sourceId");
        // defaultValue = "0"
        if (TextUtils.isEmpty(sourceId)) {
            sourceId = "0";
        }
        Long sourceId1;
        try {
            sourceId1 = Long.valueOf(sourceId);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // The five sort and section settings below are free text like tagMode; this handler only
        // supplies their defaults and never checks the values against a fixed set.
        String sortBy = request.getParameter("sortBy");
        // defaultValue = "custom"
        if (TextUtils.isEmpty(sortBy)) {
            sortBy = "custom";
        }
        String sortBy1;
        try {
            sortBy1 = String.valueOf(sortBy);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortOrder = request.getParameter("sortOrder");
        // defaultValue = "desc"
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = "desc";
        }
        String sortOrder1;
        try {
            sortOrder1 = String.valueOf(sortOrder);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sectionBy = request.getParameter("sectionBy");
        // defaultValue = "none"
        if (TextUtils.isEmpty(sectionBy)) {
            sectionBy = "none";
        }
        String sectionBy1;
        try {
            sectionBy1 = String.valueOf(sectionBy);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String groupSortBy = request.getParameter("groupSortBy");
        // defaultValue = "custom"
        if (TextUtils.isEmpty(groupSortBy)) {
            groupSortBy = "custom";
        }
        String groupSortBy1;
        try {
            groupSortBy1 = String.valueOf(groupSortBy);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String groupSortOrder = request.getParameter("groupSortOrder");
        // defaultValue = "desc"
        if (TextUtils.isEmpty(groupSortOrder)) {
            groupSortOrder = "desc";
        }
        String groupSortOrder1;
        try {
            groupSortOrder1 = String.valueOf(groupSortOrder);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // Boolean.valueOf never throws: it yields true only for "true" in any letter case, so
        // "TRUE" gives true while "yes" or "1" silently give false.
        String groupEnableSection = request.getParameter("groupEnableSection");
        // defaultValue = "false"
        if (TextUtils.isEmpty(groupEnableSection)) {
            groupEnableSection = "false";
        }
        Boolean groupEnableSection1;
        try {
            groupEnableSection1 = Boolean.valueOf(groupEnableSection);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        // Arguments are matched by position, and nine of them are Strings, so swapping two such as
        // sortBy1 and sortOrder1 would still compile; this order must match getBookList's
        // parameter list.
        String result = ((BookController) this.mHost).getBookList(
                page1, pageSize1,
                keyword1,
                status1,
                groupId1,
                tagIds1,
                tagMode1,
                sourceIds1,
                sourceId1, sortBy1, sortOrder1, sectionBy1, groupSortBy1, groupSortOrder1, groupEnableSection1);

        // The string returned by the controller is wrapped unchanged in an ObjectView.
        return new ObjectView(true,
                result);
    }

}
