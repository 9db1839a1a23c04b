/*
 * Reads the year, month and weekStart query parameters, converts them and passes them to
 * StatisticsController.getBookSourcePieChart, then wraps the returned string in an ObjectView.
 * Each parameter is optional. An absent or empty year or month becomes "0" before parsing, and an
 * absent or empty weekStart becomes the empty string. Parsing runs in the order year, month,
 * weekStart, so when two values are bad, the ParamValidateException carries the year's failure.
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

public final class StatisticsControllerGetBookSourcePieChartHandler extends MappingHandler {

  /**
   * Controller from the constructor, cast to StatisticsController when the request is handled.
   */
  private Object mHost;

  public StatisticsControllerGetBookSourcePieChartHandler(Object controller, Mapping mapping,
      Addition response, CrossOrigin node) {
    super(controller, mapping, response, node);
    mHost = controller;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converterAttribute = request.getAttribute("http.message.converter");
    MessageConverter messageConverter = converterAttribute instanceof MessageConverter
        ? (MessageConverter) converterAttribute : null;

    if (request instanceof MultipartRequest) {
      MultipartRequest requestBody = (MultipartRequest) request;
    }
    if (method.allowBody()) {
      RequestBody taggedHolder0 = request.getBody();
    }
    String getBookSourcePieChartResponse = null;
    getPathVariable(path);
    String param = request.getParameter("year");
    // Example: no year parameter, or "year=", gives "0", so year becomes 0 rather than null.
    if (TextUtils.isEmpty(param)) {
      param = "0";
    }
    Integer year = null;
    try {
      // Non-numeric or out-of-int-range text, e.g. "20x4", is wrapped in ParamValidateException. No
      // range check is made, so month 13 or a negative year passes through.
      year = Integer.valueOf(param);
    } catch(Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
    String param1 = request.getParameter("month");
    // Same default as year: "month=" or no month parameter yields month 0.
    if (TextUtils.isEmpty(param1)) {
      param1 = "0";
    }
    Integer month = null;
    try {
      month = Integer.valueOf(param1);
    } catch(Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
    String param2 = request.getParameter("weekStart");
    if (TextUtils.isEmpty(param2)) {
      // A null from getParameter becomes "". weekStart is never parsed, so any text, such as
      // "abc", reaches the controller unchanged.
      param2 = "";
    }
    String weekStart = null;
    try {
      // String.valueOf on a non-null String returns the same text, so this block does not raise
      // ParamValidateException for any input.
      weekStart = String.valueOf(param2);
    } catch(Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
    StatisticsController controller = (StatisticsController) mHost;
    // year and month are boxed Integers that cannot be null here, since each was either parsed or
    // the method threw.
    getBookSourcePieChartResponse = controller.getBookSourcePieChart(year, month, weekStart);
    return new ObjectView(true, getBookSourcePieChartResponse);
  }
}
