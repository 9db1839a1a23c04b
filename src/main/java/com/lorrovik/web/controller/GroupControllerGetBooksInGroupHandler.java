/*
 * Turns a request for the books in one group into a call to GroupController.getBooksInGroup,
 * taking the group id from the URL path and paging and sorting options from the request
 * parameters. Each option that is missing or empty gets a default before conversion. Values are
 * read in the order id, page, pageSize, sortBy, sortOrder, so the first bad one decides the
 * exception, and the controller is called only once all five have converted. The controller's
 * string result is returned as the response content.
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

public final class GroupControllerGetBooksInGroupHandler extends MappingHandler {

  /**
   * Controller instance from construction, cast to GroupController on each request, so a host of
   * another type throws ClassCastException there.
   */
  private Object mHost;

  public GroupControllerGetBooksInGroupHandler(Object host, Mapping declaredMapping, Addition declaredResponse, CrossOrigin node) {
    super(host, declaredMapping, declaredResponse, node);
    mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse declaredName) throws Throwable {
    Context context = (Context)request.getAttribute("android.context");
    String url = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    MessageConverter messageConverter = null;
    if (converter != null && converter instanceof MessageConverter) {
  		messageConverter = (MessageConverter)converter;
  	}
    MultipartRequest formBody = null;
    if (request instanceof MultipartRequest) {
      formBody = (MultipartRequest)request;
    }
    RequestBody body = method.allowBody() ? request.getBody() : null;
    Map<String, String> pathVariables = getPathVariable(url);
    // The id path variable is required. If it is missing or empty, this throws
    // PathMissingException. A non-numeric value, or one beyond the long range, throws
    // ParamValidateException.
    String idOriginValue = pathVariables.get("id");
    if (TextUtils.isEmpty(idOriginValue)) {
      throw new PathMissingException("id");
    }
    Long id = null;
    try {
      id = Long.valueOf(idOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    // page must parse as an int, so "2.5" or "abc" throws ParamValidateException. No range check is
    // made here, so 0 or a negative page reaches the controller.
    String pageOriginValue = request.getParameter("page");
    // TextUtils.isEmpty treats null and "" alike, so both a missing page and page= fall back to 1.
    if (TextUtils.isEmpty(pageOriginValue)) {
      pageOriginValue = "1";
    }
    Integer page = null;
    try {
      page = Integer.valueOf(pageOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String pageSizeOriginValue = request.getParameter("pageSize");
    if (TextUtils.isEmpty(pageSizeOriginValue)) {
      pageSizeOriginValue = "20";
    }
    Integer pageSize = null;
    try {
      // pageSize must parse as an int. Values above 2147483647 throw ParamValidateException, while
      // 0 and negative sizes pass through.
      pageSize = Integer.valueOf(pageSizeOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String sortByOriginValue = request.getParameter("sortBy");
    if (TextUtils.isEmpty(sortByOriginValue)) {
      // sortBy defaults to custom; String.valueOf returns any given text unchanged and no allowed
      // list is checked here, so unknown keys reach the controller.
      sortByOriginValue = "custom";
    }
    String sortBy = null;
    try {
      sortBy = String.valueOf(sortByOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String sortOrderOriginValue = request.getParameter("sortOrder");
    if (TextUtils.isEmpty(sortOrderOriginValue)) {
      // sortOrder defaults to desc and, like sortBy, is passed on without being checked against
      // asc or desc.
      sortOrderOriginValue = "desc";
    }
    String sortOrder = null;
    try {
      sortOrder = String.valueOf(sortOrderOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    // Example: id 5 in the path with only page=3 given calls getBooksInGroup(5, 3, 20, "custom",
    // "desc").
    String declaredResult = ((GroupController)mHost).getBooksInGroup(id, page, pageSize, sortBy, sortOrder);
  	View response = new ObjectView(true, declaredResult);
    return response;
  }
}
