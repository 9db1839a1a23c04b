package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import converter.HttpMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import app.path.TaggedHolder2;
import app.async.Completable;
import app.config2.ParseNode;
import shared.FormRequestBody;

/**
 * Serves StatisticsController.getBookSourcePieChart. The year, month and weekStart query
 * parameters are all optional.
 */
public final class StatisticsControllerGetBookSourcePieChartHandler extends BaseRequestHandler {

  private Object mHost;

  public StatisticsControllerGetBookSourcePieChartHandler(Object controller, RequestMapping mapping,
      HandlerResponse response, ParseNode node) {
    super(controller, mapping, response, node);
    mHost = controller;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpResponse response) {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converterAttribute = request.getAttribute("http.message.converter");
    HttpMessageConverter messageConverter = converterAttribute instanceof HttpMessageConverter
        ? (HttpMessageConverter) converterAttribute : null;

    if (request instanceof FormRequestBody) {
      FormRequestBody requestBody = (FormRequestBody) request;
    }
    if (method.allowBody()) {
      TaggedHolder2 taggedHolder0 = request.getBody();
    }
    String getBookSourcePieChartResponse = null;
    getPathVariable(path);
    String param = request.getParameter("year");
    // An absent or empty year becomes "0", so the controller gets 0, never null. Month follows the
    // same rule.
    if (TextUtils.isEmpty(param)) {
      param = "0";
    }
    Integer year = null;
    try {
      // Non-numeric or out-of-int-range text, e.g. "20x4", is wrapped in RequestParseException. No
      // range check is made, so month 13 or a negative year passes through.
      year = Integer.valueOf(param);
    } catch(Throwable throwable) {
      throw new RequestParseException(throwable);
    }
    String param1 = request.getParameter("month");
    if (TextUtils.isEmpty(param1)) {
      param1 = "0";
    }
    Integer month = null;
    try {
      month = Integer.valueOf(param1);
    } catch(Throwable throwable) {
      throw new RequestParseException(throwable);
    }
    String param2 = request.getParameter("weekStart");
    if (TextUtils.isEmpty(param2)) {
      // An absent weekStart becomes the empty string, never null. It is passed on as text with no
      // format check.
      param2 = "";
    }
    String weekStart = null;
    try {
      weekStart = String.valueOf(param2);
    } catch(Throwable throwable) {
      throw new RequestParseException(throwable);
    }
    // All three parameters are parsed before this call. A bad month rejects the request even when
    // year is valid.
    StatisticsController controller = (StatisticsController) mHost;
    getBookSourcePieChartResponse = controller.getBookSourcePieChart(year, month, weekStart);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, getBookSourcePieChartResponse);
  }
}
