package com.lorrovik.web.controller;

import app.async.Completable;
import app.config2.ParseNode;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

import com.lorrovik.web.dto.OpenNotionConnectionRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import handler.ControllerHandler;

import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

import errors.BadRequestException;

public final class NativeActionControllerOpenNotionConnectionHandler extends ControllerHandler {

  private Object mHost;

  public NativeActionControllerOpenNotionConnectionHandler(Object host, RequestMapping mapping, HandlerContext responseContext, ParseNode parseNode) {
    super(host, mapping, responseContext, parseNode);
    mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName mapping) throws IOException {
    android.content.Context context = (android.content.Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    GsonMessageConverter gsonConverter = null;
    Object attribute = request.getAttribute("http.message.converter");
    if (attribute != null && attribute instanceof GsonMessageConverter) {
      gsonConverter = (GsonMessageConverter)attribute;
    }
    FormRequestBody formBody = null;
    if (request instanceof FormRequestBody) {
      formBody = (FormRequestBody) request;
    }
    TaggedHolder2 data = null;
    // For methods without a body, data stays null, so the check below rejects the request.
    if (method.allowBody()) {
      data = request.getBody();
    }
    getPathVariable(path);
    OpenNotionConnectionRequestDto requestDto = null;
    if (gsonConverter != null) {
      if (data != null) {
        // The anonymous subclass keeps the generic type, so the converter receives the full DTO
        // type.
        Type type = (new TypeWrapper<OpenNotionConnectionRequestDto>() {}).getType();
        requestDto = (OpenNotionConnectionRequestDto) gsonConverter.convert(data.openContentStream(), data.getMediaType(), type);
      }
    }
    if (requestDto == null) {
      throw new BadRequestException();
    }
    // The host's string result becomes the response payload.
    String mergedResult = ((NativeActionController)mHost).openNotionConnection(requestDto);
    Completable mergedResponse = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mergedResult);

    return mergedResponse;
  }
}
