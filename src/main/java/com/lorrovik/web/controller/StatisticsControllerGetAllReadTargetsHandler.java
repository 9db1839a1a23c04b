/*
 * Answers a request by calling StatisticsController.getAllReadTargets with no arguments and
 * wrapping the returned string in an ObjectView. Query parameters, path variables and the body are
 * not passed to the controller, so every request routed here makes the same call whatever it
 * carries. The body is fetched when the method allows one but is never converted.
 */
package com.lorrovik.web.controller;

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

public final class StatisticsControllerGetAllReadTargetsHandler extends MappingHandler {

  /**
   * The controller given to the constructor, cast to StatisticsController in onHandle. A
   * controller of another type fails with ClassCastException when a request arrives.
   */
  private Object mHost;

  public StatisticsControllerGetAllReadTargetsHandler(Object controller, Mapping mapping,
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
    String getAllReadTargetsResponse = null;
    getPathVariable(path);
    StatisticsController controller = (StatisticsController) mHost;
    // Any exception thrown by getAllReadTargets propagates out of onHandle, which declares throws
    // Throwable, and no default result is substituted.
    getAllReadTargetsResponse = controller.getAllReadTargets();
    return new ObjectView(true, getAllReadTargetsResponse);
  }
}
