/*
 * Serves the bookshelf listing. Each query parameter is read as text, replaced by a default when
 * absent or empty, and parsed into its target type. The values, together with the request and
 * response, go to the host BookshelfController's getBookshelf, and the result is wrapped in an
 * ObjectView. The defaults are page 1, pageSize 200, keyword "", groupSortBy "custom",
 * groupSortOrder "desc" and groupEnableSection false. Parameters are processed in declaration
 * order, so a malformed page fails before pageSize is looked at.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public final class BookshelfControllerGetBookshelfHandler extends MappingHandler {

    /**
     * Host from the constructor, cast to BookshelfController when getBookshelf is called.
     */
    private Object mHost;

    public BookshelfControllerGetBookshelfHandler(Object host, Mapping mapping,
                                                  Addition handlerResponse, CrossOrigin parseNode) {
        super(host, mapping, handlerResponse, parseNode);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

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
        Integer page = null;
        // Defaults apply to empty values as well as missing ones. For example,
        // "?page=&pageSize=50" yields page 1 and pageSize 50.
        String tempPage = request.getParameter("page");
        boolean containsPage = !TextUtils.isEmpty(tempPage);
        if (!containsPage) {
            tempPage = "1";
        }
        try {
            // Non-numeric text or values beyond int range, for example "2147483648", fail with
            // ParamValidateException.
            page = Integer.valueOf(tempPage);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        Integer pageSize = null;
        String tempPageSize = request.getParameter("pageSize");
        boolean containsPageSize = !TextUtils.isEmpty(tempPageSize);
        if (!containsPageSize) {
            tempPageSize = "200";
        }
        try {
            // pageSize is parsed like page: text fails with ParamValidateException. Any int,
            // including 0 or a negative number, is accepted here and passed on as given.
            pageSize = Integer.valueOf(tempPageSize);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // A missing keyword becomes "", so the controller never receives null for it.
        String tempKeyword = request.getParameter("keyword");
        boolean containsKeyword = !TextUtils.isEmpty(tempKeyword);
        if (!containsKeyword) {
            tempKeyword = "";
        }
        String keyword;
        try {
            keyword = String.valueOf(tempKeyword);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // groupSortBy and groupSortOrder are passed on as free text. This handler does not limit
        // them to particular values.
        String tempGroupSortBy = request.getParameter("groupSortBy");
        boolean containsGroupSortBy = !TextUtils.isEmpty(tempGroupSortBy);
        if (!containsGroupSortBy) {
            tempGroupSortBy = "custom";
        }
        String groupSortBy;
        try {
            groupSortBy = String.valueOf(tempGroupSortBy);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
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
            throw new ParamValidateException(e);
        }
        Boolean groupEnableSection = null;
        String tempGroupEnableSection = request.getParameter("groupEnableSection");
        boolean containsGroupEnableSection = !TextUtils.isEmpty(tempGroupEnableSection);
        if (!containsGroupEnableSection) {
            tempGroupEnableSection = "false";
        }
        try {
            // Boolean.valueOf gives true only for "true" in any letter case. Other text such as
            // "yes" or "1" gives false without throwing, so this parameter never causes
            // ParamValidateException.
            groupEnableSection = Boolean.valueOf(tempGroupEnableSection);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The raw request and response go to the controller alongside the parsed parameters.
        Object result = ((BookshelfController) mHost).getBookshelf(page, pageSize, keyword, groupSortBy, groupSortOrder, groupEnableSection, request, response);
        return new ObjectView(true, result);
    }
}
