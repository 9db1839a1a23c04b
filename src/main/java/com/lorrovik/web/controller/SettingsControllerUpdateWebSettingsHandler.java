/*
 * Handles a request to update web settings by turning the request body into an
 * UpdateWebSettingsRequest and passing it to the SettingsController held as host. The message
 * converter comes from a request attribute, and the body is read only when the HTTP method allows
 * one. A missing converter, a missing body or a null conversion result all end in
 * BodyMissingException. The controller's string result is wrapped in an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.common.helper.setting.UpdateWebSettingsRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class SettingsControllerUpdateWebSettingsHandler extends MappingHandler {

  /**
   * Host object given to the constructor; onHandle casts it to SettingsController, so a host of
   * any other type fails with ClassCastException when a request arrives.
   */
  private Object mHost;

  public SettingsControllerUpdateWebSettingsHandler(Object handler, Mapping mapping,
      Addition response, CrossOrigin node) {
    super(handler, mapping, response, node);
    this.mHost = handler;
  }

  @Override
  public View onHandle(HttpRequest httpRequest, HttpResponse response) throws Throwable{

    Context context = (Context) httpRequest.getAttribute("android.context");

    String path = httpRequest.getPath();
    HttpMethod method = httpRequest.getMethod();

    Object messageConverterAttr = httpRequest.getAttribute("http.message.converter");
    MessageConverter messageConverter = null;
    // An attribute of any other type is ignored, which later ends in BodyMissingException.
    if (messageConverterAttr != null && messageConverterAttr instanceof MessageConverter) {
      messageConverter = (MessageConverter) messageConverterAttr;
    }

    RequestBody requestBodyTagged = null;
    MultipartRequest requestBody = null;
    if (httpRequest instanceof MultipartRequest) {
      requestBody = (MultipartRequest) httpRequest;
    }

    // For methods that allow no body, requestBodyTagged stays null, so the request ends in
    // BodyMissingException.
    if (method.allowBody()) {
      requestBodyTagged = httpRequest.getBody();
    }

    getPathVariable(path);
UpdateWebSettingsRequest body = null;
     if (messageConverter != null && requestBodyTagged != null){
       // The anonymous TypeWrapper subclass keeps the generic argument, so the converter receives
       // the UpdateWebSettingsRequest type at runtime.
       Type restMessageConverterType = new TypeWrapper<UpdateWebSettingsRequest>() {}.getType();
      body = (UpdateWebSettingsRequest) messageConverter.convert(requestBodyTagged.stream(),
          requestBodyTagged.contentType(), restMessageConverterType);

      } 
    // Also reached when the converter returns null for a body that is present.
    if (body == null){
      throw new BodyMissingException();
    }

    // The converted body goes to the controller unchanged, and its string result becomes the
    // response payload.
    String responseObj = ((SettingsController) mHost).updateWebSettings(body);
    View rawResponse = new ObjectView(true, responseObj);

    return rawResponse;
  }
}
