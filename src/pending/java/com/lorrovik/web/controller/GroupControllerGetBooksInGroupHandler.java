package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.MissingParameterException;
import il.RequestParseException;

import java.util.Map;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import ol.HandlerResponse;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Routes a request to GroupController.getBooksInGroup, with the group id from the path and four
 * optional query parameters. Absent or empty values become page 1, pageSize 20, sortBy "custom"
 * and sortOrder "desc". The host must be a GroupController.
 */
public final class GroupControllerGetBooksInGroupHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerGetBooksInGroupHandler(Object host, RequestMapping declaredMapping, HandlerResponse declaredResponse, ParseNode node) {
    super(host, declaredMapping, declaredResponse, node);
    mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName declaredName) {
    Context context = (Context)request.getAttribute("android.context");
    String url = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    GsonMessageConverter messageConverter = null;
    if (converter != null && converter instanceof GsonMessageConverter) {
  		messageConverter = (GsonMessageConverter)converter;
  	}
    FormRequestBody formBody = null;
    if (request instanceof FormRequestBody) {
      formBody = (FormRequestBody)request;
    }
    TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
    Map<String, String> pathVariables = getPathVariable(url);
    // The id path variable is required. If it is missing or empty, this throws
    // MissingParameterException. A non-numeric value, or one beyond the long range, throws
    // RequestParseException.
    String idOriginValue = pathVariables.get("id");
    if (TextUtils.isEmpty(idOriginValue)) {
      throw new MissingParameterException("id");
    }
    Long id = null;
    try {
      id = Long.valueOf(idOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    // page must parse as an int, so "2.5" or "abc" throws RequestParseException. No range check is
    // made here, so 0 or a negative page reaches the controller.
    String pageOriginValue = request.getParameter("page");
    if (TextUtils.isEmpty(pageOriginValue)) {
      pageOriginValue = "1";
    }
    Integer page = null;
    try {
      page = Integer.valueOf(pageOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String pageSizeOriginValue = request.getParameter("pageSize");
    if (TextUtils.isEmpty(pageSizeOriginValue)) {
      pageSizeOriginValue = "20";
    }
    Integer pageSize = null;
    try {
      // pageSize must parse as an int. Values above 2147483647 throw RequestParseException, while
      // 0 and negative sizes pass through.
      pageSize = Integer.valueOf(pageSizeOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String sortByOriginValue = request.getParameter("sortBy");
    if (TextUtils.isEmpty(sortByOriginValue)) {
      sortByOriginValue = "custom";
    }
    String sortBy = null;
    try {
      // String.valueOf returns a non-null String unchanged, so any sortBy or sortOrder text is
      // accepted here, not only the defaults.
      sortBy = String.valueOf(sortByOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String sortOrderOriginValue = request.getParameter("sortOrder");
    if (TextUtils.isEmpty(sortOrderOriginValue)) {
      sortOrderOriginValue = "desc";
    }
    String sortOrder = null;
    try {
      sortOrder = String.valueOf(sortOrderOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String declaredResult = ((GroupController)mHost).getBooksInGroup(id, page, pageSize, sortBy, sortOrder);
  	com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, declaredResult);
    return response;
  }
}
