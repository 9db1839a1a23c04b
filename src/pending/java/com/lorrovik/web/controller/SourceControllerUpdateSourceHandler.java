package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.SourceUpdateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import exception.BadRequestException;
import exception.MissingParameterException;
import exception.RequestParseException;

import java.io.IOException;
import java.util.Map;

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
 * Serves SourceController.updateSource. It needs an "id" path variable that parses as a Long, plus
 * a body that converts to a SourceUpdateRequest.
 */
public final class SourceControllerUpdateSourceHandler extends BaseRequestHandler {

  private Object mHost;

  public SourceControllerUpdateSourceHandler(Object controller, RequestMapping mapping,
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
    SourceUpdateRequest taggedHolder1 = null;
    if (method.allowBody()) {
      taggedHolder0 = request.getBody();
    }
    String updateSourceRequestId = null;
    Map<String, String> pathVariables = getPathVariable(path);
    updateSourceRequestId = pathVariables.get("id");
    // A missing or empty id fails here, before any parsing or body conversion.
    if (TextUtils.isEmpty(updateSourceRequestId)) {
      throw new MissingParameterException("id");
    }
    Long id = null;
    // Long.valueOf accepts an optional sign, so "-5" parses. Text such as "abc" or
    // "9223372036854775808" fails, and the cause is wrapped in RequestParseException.
    try {
      id = Long.valueOf(updateSourceRequestId);
    } catch(Throwable throwable) {
      throw new RequestParseException(throwable);
    }
    // The id is checked first, so a bad id rejects the request before the body stream is opened.
    if (messageConverter != null && taggedHolder0 != null) {
      taggedHolder1 = (SourceUpdateRequest) messageConverter.convert(taggedHolder0.openContentStream(), taggedHolder0.getMediaType(), (new TypeWrapper<SourceUpdateRequest>() { }.getType()));
    }

    // A null result, whether from no body, no converter or a null conversion, is rejected before
    // the controller is called.
    if (taggedHolder1 == null) {
      throw new BadRequestException();
    }
    // mHost must be a SourceController, or this cast throws ClassCastException.
    SourceController controller = (SourceController) mHost;
    String updateSourceResponse = controller.updateSource(id, taggedHolder1);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, updateSourceResponse);
  }
}
