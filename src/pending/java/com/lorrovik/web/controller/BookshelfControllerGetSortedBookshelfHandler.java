package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.RequestParseException;

import java.io.IOException;

import nl.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import ol.HandlerResponse;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;

/**
 * Reads page, paging, keyword, sort and group options. It then passes them, with the raw request
 * and header, to getSortedBookshelf.
 */
public final class BookshelfControllerGetSortedBookshelfHandler extends BaseRequestHandler {

  private Object mHost = null;

  public BookshelfControllerGetSortedBookshelfHandler(Object object, RequestMapping requestMapping,
                                                      HandlerResponse response, app.config2.ParseNode methodParseNode) {

    super(object, requestMapping, response, methodParseNode);
    this.mHost = object;
  }

  @Override
  public app.async.Completable onHandle(HttpRequest request, HttpHeaderName headerName) throws IOException {

    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    app.http.HttpMethod method = request.getMethod();
    Object obj = request.getAttribute("http.message.converter");
    GsonMessageConverter responseConverter = null;
    if (obj instanceof GsonMessageConverter) {
      responseConverter = (GsonMessageConverter) obj;
    }
    shared.FormRequestBody body = null;
    if (request instanceof shared.FormRequestBody) {
      body = (shared.FormRequestBody) request;
    }
    if (method.allowBody()) {
      request.parseBody();
    }
    getPathVariable(path);

    // A missing or empty page defaults to 1 and pageSize to 200. No range check follows, so "0" or
    // "-5" reach the controller unchanged.
    String pageParam = request.getParameter("page");
    String page = TextUtils.isEmpty(pageParam) ? "1" : pageParam;
    java.lang.Integer page0;
    try {
      // Integer.valueOf throws on text like "abc", " 5" or "3000000000", which is beyond int
      // range. That failure becomes a RequestParseException and the controller is not called.
      page0 = Integer.valueOf(page);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String pageSizeParam = request.getParameter("pageSize");
    String pageSize = TextUtils.isEmpty(pageSizeParam) ? "200" : pageSizeParam;
    java.lang.Integer pageSize0;
    try {
      pageSize0 = Integer.valueOf(pageSize);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String keywordParam = request.getParameter("keyword");
    // A missing keyword becomes an empty string, so the controller never receives null for it.
    String keyword = TextUtils.isEmpty(keywordParam) ? "" : keywordParam;
    java.lang.String keyword0;
    try {
      keyword0 = String.valueOf(keyword);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String sortByParam = request.getParameter("sortBy");
    String sortBy = TextUtils.isEmpty(sortByParam) ? "create_time" : sortByParam;
    java.lang.String sortBy0;
    try {
      sortBy0 = String.valueOf(sortBy);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String sortOrderParam = request.getParameter("sortOrder");
    String sortOrder = TextUtils.isEmpty(sortOrderParam) ? "desc" : sortOrderParam;
    java.lang.String sortOrder0;
    try {
      sortOrder0 = String.valueOf(sortOrder);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String groupSortByParam = request.getParameter("groupSortBy");
    String groupSortBy = TextUtils.isEmpty(groupSortByParam) ? "custom" : groupSortByParam;
    java.lang.String groupSortBy0;
    try {
      groupSortBy0 = String.valueOf(groupSortBy);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String groupSortOrderParam = request.getParameter("groupSortOrder");
    String groupSortOrder = TextUtils.isEmpty(groupSortOrderParam) ? "desc" : groupSortOrderParam;
    java.lang.String groupSortOrder0;
    try {
      groupSortOrder0 = String.valueOf(groupSortOrder);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    String groupEnableSectionParam = request.getParameter("groupEnableSection");
    String groupEnableSection = TextUtils.isEmpty(groupEnableSectionParam) ? "false" : groupEnableSectionParam;
    java.lang.Boolean groupEnableSection0;
    try {
      // Any value other than "true", ignoring case, gives false.
      groupEnableSection0 = Boolean.valueOf(groupEnableSection);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }

    // The request and headerName are forwarded as well, and the argument order must match the
    // controller's signature.
    Object result = ((BookshelfController) mHost).getSortedBookshelf(page0, pageSize0, keyword0, sortBy0, sortOrder0, groupSortBy0, groupSortOrder0, groupEnableSection0, request, headerName);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
  }
}
