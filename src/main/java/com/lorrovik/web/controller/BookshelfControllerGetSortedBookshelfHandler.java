/*
 * Parses paging, search, sorting and grouping options from the query string of a sorted-bookshelf
 * request and applies their defaults. It passes them, together with the request and response, to
 * the controller and returns whatever object the controller yields as the response body. Each
 * parameter is read, given its default when null or empty, and converted; any conversion failure
 * becomes ParamValidateException before the controller runs. Two values become Integer, five stay
 * text and one becomes Boolean.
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

import java.io.IOException;

public final class BookshelfControllerGetSortedBookshelfHandler extends MappingHandler {

  /**
   * Controller object supplied at construction, cast to BookshelfController when a request is
   * handled.
   */
  private Object mHost = null;

  public BookshelfControllerGetSortedBookshelfHandler(Object object, Mapping requestMapping,
                                                      Addition response, CrossOrigin methodParseNode) {

    super(object, requestMapping, response, methodParseNode);
    this.mHost = object;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable{

    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object obj = request.getAttribute("http.message.converter");
    MessageConverter responseConverter = null;
    if (obj instanceof MessageConverter) {
      responseConverter = (MessageConverter) obj;
    }
    MultipartRequest body = null;
    if (request instanceof MultipartRequest) {
      body = (MultipartRequest) request;
    }
    if (method.allowBody()) {
      request.getBody();
    }
    getPathVariable(path);

    String pageParam = request.getParameter("page");
    // A missing or empty page means page 1; page=3 is kept as "3" and parsed to 3 below.
    String page = TextUtils.isEmpty(pageParam) ? "1" : pageParam;
    java.lang.Integer page0;
    try {
      // Integer.valueOf throws on text like "abc", " 5" or "3000000000", which is beyond int
      // range. That failure becomes a ParamValidateException and the controller is not called.
      page0 = Integer.valueOf(page);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String pageSizeParam = request.getParameter("pageSize");
    // pageSize defaults to 200; a given value is parsed as it stands, and only its number format
    // is checked, so pageSize=0 or pageSize=-10 reaches the controller unchanged.
    String pageSize = TextUtils.isEmpty(pageSizeParam) ? "200" : pageSizeParam;
    java.lang.Integer pageSize0;
    try {
      pageSize0 = Integer.valueOf(pageSize);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String keywordParam = request.getParameter("keyword");
    // With no keyword the controller receives empty text rather than null, so this argument is
    // never null.
    String keyword = TextUtils.isEmpty(keywordParam) ? "" : keywordParam;
    java.lang.String keyword0;
    try {
      keyword0 = String.valueOf(keyword);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String sortByParam = request.getParameter("sortBy");
    // Item sorting defaults to "create_time" in "desc" order, unlike the pinned-groups handler,
    // whose sortBy default is "custom".
    String sortBy = TextUtils.isEmpty(sortByParam) ? "create_time" : sortByParam;
    java.lang.String sortBy0;
    try {
      sortBy0 = String.valueOf(sortBy);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String sortOrderParam = request.getParameter("sortOrder");
    String sortOrder = TextUtils.isEmpty(sortOrderParam) ? "desc" : sortOrderParam;
    java.lang.String sortOrder0;
    try {
      sortOrder0 = String.valueOf(sortOrder);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String groupSortByParam = request.getParameter("groupSortBy");
    // Group options default the same way as in the pinned-groups handler: "custom", "desc" and
    // false.
    String groupSortBy = TextUtils.isEmpty(groupSortByParam) ? "custom" : groupSortByParam;
    java.lang.String groupSortBy0;
    try {
      groupSortBy0 = String.valueOf(groupSortBy);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String groupSortOrderParam = request.getParameter("groupSortOrder");
    String groupSortOrder = TextUtils.isEmpty(groupSortOrderParam) ? "desc" : groupSortOrderParam;
    java.lang.String groupSortOrder0;
    try {
      groupSortOrder0 = String.valueOf(groupSortOrder);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String groupEnableSectionParam = request.getParameter("groupEnableSection");
    String groupEnableSection = TextUtils.isEmpty(groupEnableSectionParam) ? "false" : groupEnableSectionParam;
    java.lang.Boolean groupEnableSection0;
    try {
      // Boolean.valueOf does not throw, so this flag is true only for "true" in any letter case;
      // any other text gives false rather than a ParamValidateException.
      groupEnableSection0 = Boolean.valueOf(groupEnableSection);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    // Unlike the other two handlers, this one passes the controller the request and response
    // themselves after the eight parsed values, and the result is typed Object, so the response
    // body need not be a string.
    Object result = ((BookshelfController) mHost).getSortedBookshelf(page0, pageSize0, keyword0, sortBy0, sortOrder0, groupSortBy0, groupSortOrder0, groupEnableSection0, request, headerName);
    return new ObjectView(true, result);
  }
}
