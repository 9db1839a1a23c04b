/*
 * Turns the query string of a pinned-groups metadata request into seven typed arguments, each with
 * a default, and returns the controller's string result as the response body. Every parameter goes
 * through the same steps in a fixed order. It is read, null or empty text is replaced by its
 * default, the value is converted, and any conversion failure is wrapped in
 * ParamValidateException, so the controller is never reached with a value that failed to convert.
 * Text values pass through unchanged, and the two flags become Boolean.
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

public final class BookshelfControllerGetBookshelfPinnedGroupsMetaHandler extends MappingHandler {

  /**
   * Controller object supplied at construction, cast to BookshelfController on each request.
   */
  private Object mHost = null;

  public BookshelfControllerGetBookshelfPinnedGroupsMetaHandler(Object object, Mapping requestMapping,
                                                                Addition response, CrossOrigin methodParseNode) {

    super(object, requestMapping, response, methodParseNode);
    this.mHost = object;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {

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

    String sortByParam = request.getParameter("sortBy");
    // TextUtils.isEmpty is true both for a missing parameter (null) and for sortBy= with no value,
    // so either case gives "custom"; sortBy=title stays "title".
    String sortBy = TextUtils.isEmpty(sortByParam) ? "custom" : sortByParam;
    java.lang.String sortBy0;
    try {
      // String.valueOf on a non-null String gives back that same text, so sortBy0 equals sortBy;
      // the default above already keeps null out.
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

    String enableSectionParam = request.getParameter("enableSection");
    String enableSection = TextUtils.isEmpty(enableSectionParam) ? "false" : enableSectionParam;
    java.lang.Boolean enableSection0;
    try {
      // Boolean.valueOf ignores letter case and does not throw: "true" or "TRUE" gives true, while
      // "yes", "1" or any other text gives false.
      enableSection0 = Boolean.valueOf(enableSection);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String groupSortByParam = request.getParameter("groupSortBy");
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
      // Same rule as enableSection: groupEnableSection=True gives true, groupEnableSection=on
      // gives false, and an absent value falls back to "false".
      groupEnableSection0 = Boolean.valueOf(groupEnableSection);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    String layoutParam = request.getParameter("layout");
    // An absent or empty layout selects "grid"; nothing here limits the value to known layouts, so
    // any text reaches the controller.
    String layout = TextUtils.isEmpty(layoutParam) ? "grid" : layoutParam;
    java.lang.String layout0;
    try {
      layout0 = String.valueOf(layout);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }

    // Arguments are positional and must follow getBookshelfPinnedGroupsMeta's parameter order;
    // swapping two String values such as sortBy0 and groupSortBy0 would still compile but send
    // each value to the wrong parameter.
    String result = ((BookshelfController) mHost).getBookshelfPinnedGroupsMeta(sortBy0, sortOrder0, enableSection0, groupSortBy0, groupSortOrder0, groupEnableSection0, layout0);
    // The result string is returned as a response body, as in the manifest handler.
    return new ObjectView(true, result);
  }
}
