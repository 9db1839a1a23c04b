package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.common.helper.setting.UpdateWebSettingsRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.path.TaggedHolder2;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import exception.BadRequestException;

import shared.FormRequestBody;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

public final class SettingsControllerUpdateWebSettingsHandler extends BaseRequestHandler {

  private Object mHost;

  public SettingsControllerUpdateWebSettingsHandler(Object handler, RequestMapping mapping,
      HandlerResponse response, ParseNode node) {
    super(handler, mapping, response, node);
    this.mHost = handler;
  }

  @Override
  public Completable onHandle(HttpRequest httpRequest, HttpHeaderName response) throws IOException {

    Context context = (Context) httpRequest.getAttribute("android.context");

    String path = httpRequest.getPath();
    HttpMethod method = httpRequest.getMethod();

    Object messageConverterAttr = httpRequest.getAttribute("http.message.converter");
    GsonMessageConverter messageConverter = null;
    // An attribute of any other type is ignored, which later ends in BadRequestException.
    if (messageConverterAttr != null && messageConverterAttr instanceof GsonMessageConverter) {
      messageConverter = (GsonMessageConverter) messageConverterAttr;
    }

    TaggedHolder2 requestBodyTagged = null;
    FormRequestBody requestBody = null;
    if (httpRequest instanceof FormRequestBody) {
      requestBody = (FormRequestBody) httpRequest;
    }

    if (method.allowBody()) {
      requestBodyTagged = httpRequest.getBody();
    }

    getPathVariable(path);
UpdateWebSettingsRequest body = null;
     if (messageConverter != null && requestBodyTagged != null){
       // The anonymous subclass keeps the generic type at runtime, so the converter gets
       // UpdateWebSettingsRequest as its target.
       Type restMessageConverterType = new TypeWrapper<UpdateWebSettingsRequest>() {}.getType();
      body = (UpdateWebSettingsRequest) messageConverter.convert(requestBodyTagged.openContentStream(),
          requestBodyTagged.getMediaType(), restMessageConverterType);

      } 
    // A body is required: no converter, a method without a body, or a null conversion result all
    // end here, before the controller runs.
    if (body == null){
      throw new BadRequestException();
    }

    // The cast assumes the handler given to the constructor is a SettingsController; any other
    // host throws ClassCastException.
    String responseObj = ((SettingsController) mHost).updateWebSettings(body);
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 rawResponse = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, responseObj);

    return rawResponse;
  }
}
