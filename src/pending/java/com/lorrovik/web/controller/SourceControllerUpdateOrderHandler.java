package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.SourceOrderRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import converter.HttpMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import app.path.TaggedHolder2;
import exception.BadRequestException;
import app.async.Completable;
import app.config2.ParseNode;
import shared.FormRequestBody;

/**
 * Serves SourceController.updateOrder. The request body must convert to a SourceOrderRequest or
 * the request is rejected.
 */
public final class SourceControllerUpdateOrderHandler extends BaseRequestHandler {

  private Object mHost;

  public SourceControllerUpdateOrderHandler(Object controller, RequestMapping mapping,
      HandlerResponse response, ParseNode node) {
    super(controller, mapping, response, node);
    mHost = controller;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converterAttribute = request.getAttribute("http.message.converter");
    HttpMessageConverter messageConverter = converterAttribute instanceof HttpMessageConverter
        ? (HttpMessageConverter) converterAttribute : null;

    TaggedHolder2 taggedHolder0 = null;
    if (request instanceof FormRequestBody) {
      FormRequestBody requestBody = (FormRequestBody) request;
    }
    SourceOrderRequest taggedHolder1 = null;
    // A body is read only for methods that allow one. For any other method taggedHolder1 stays
    // null and the request ends in BadRequestException.
    if (method.allowBody()) {
      taggedHolder0 = request.getBody();
    }
    String sourceOrderRequest = null;
    getPathVariable(path);
    // Conversion needs both a converter attribute of the right type and a body. If either is
    // absent, taggedHolder1 stays null.
    if (messageConverter != null && taggedHolder0 != null) {
      taggedHolder1 = (SourceOrderRequest) messageConverter.convert(taggedHolder0.openContentStream(), taggedHolder0.getMediaType(), (new TypeWrapper<SourceOrderRequest>() { }.getType()));
    }

    // A null result is rejected before the controller runs. This covers a missing body, a missing
    // converter, or the converter returning null.
    if (taggedHolder1 == null) {
      throw new BadRequestException();
    }
    // mHost must be a SourceController. Any other controller fails with ClassCastException on the
    // first request.
    SourceController controller = (SourceController) mHost;
    sourceOrderRequest = controller.updateOrder(taggedHolder1);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, sourceOrderRequest);
  }
}
