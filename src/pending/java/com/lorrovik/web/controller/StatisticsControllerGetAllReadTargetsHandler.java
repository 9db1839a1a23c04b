package com.lorrovik.web.controller;

import android.content.Context;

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
 * Serves StatisticsController.getAllReadTargets. It passes no query parameters, path variables or
 * body content to the controller.
 */
public final class StatisticsControllerGetAllReadTargetsHandler extends BaseRequestHandler {

  private Object mHost;

  public StatisticsControllerGetAllReadTargetsHandler(Object controller, RequestMapping mapping,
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
    String getAllReadTargetsResponse = null;
    getPathVariable(path);
    // mHost must be a StatisticsController, or this cast throws ClassCastException.
    StatisticsController controller = (StatisticsController) mHost;
    getAllReadTargetsResponse = controller.getAllReadTargets();
    // No input is validated, so this handler raises no request exceptions of its own. The
    // controller's string is returned unchanged.
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, getAllReadTargetsResponse);
  }
}
