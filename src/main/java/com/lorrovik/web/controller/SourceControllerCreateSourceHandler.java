/*
 * Adapts one HTTP request to SourceController.createSource by turning the request body into a
 * SourceCreateRequest and wrapping the returned string in an ObjectView. onHandle reads the path,
 * the method and the "http.message.converter" attribute, and it reads the body only when the
 * method allows one. The body is converted with the converter only if both the converter and the
 * body are present. If no request object results, BodyMissingException is thrown before the
 * controller is called.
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

import com.lorrovik.web.dto.SourceCreateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class SourceControllerCreateSourceHandler extends MappingHandler {
  /**
   * The same host that the constructor passes to MappingHandler. It is cast to SourceController on
   * every call, so a host of any other type fails with ClassCastException when a request arrives,
   * not at construction.
   */
  private Object mHost;

  public SourceControllerCreateSourceHandler(Object _host, Mapping
      _adapter, Addition _handlerContext, CrossOrigin _parseNode) {
    super(_host, _adapter, _handlerContext, _parseNode);
    mHost = _host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
    Context _ctxContext = (Context) request.getAttribute("android.context");
    String _ctxPath = request.getPath();
    HttpMethod _ctxMethod = request.getMethod();
    Object _ctxHttpMsgConverter;
    _ctxHttpMsgConverter = (Object) request.getAttribute("http.message.converter");
    MessageConverter _ctxGsonMsgConverter = null;
    if (_ctxHttpMsgConverter != null) {
      if (_ctxHttpMsgConverter instanceof MessageConverter) {
        _ctxGsonMsgConverter = (MessageConverter) _ctxHttpMsgConverter;
      }
    }
    MultipartRequest _ctxFormBody = null;
    if (request instanceof MultipartRequest) {
      _ctxFormBody = (MultipartRequest) request;
    }
    RequestBody _ctxBody = null;
    // Methods whose allowBody() is false leave _ctxBody null, so for them the handler always ends
    // in BodyMissingException.
    if (_ctxMethod.allowBody()) {
      _ctxBody = request.getBody();
    }
    // The result is discarded because this endpoint binds no path variables.
    getPathVariable(_ctxPath);
    SourceCreateRequest _varSourceCreateRequest = null;
    // Parsing needs both a body and a MessageConverter. Any other converter type leaves the
    // request null.
    if (_ctxGsonMsgConverter != null && _ctxBody != null) {
      // The anonymous TypeWrapper subclass captures the SourceCreateRequest type so the converter
      // knows what to build.
      Type _type = new TypeWrapper<SourceCreateRequest>() {
      }.getType();
      _varSourceCreateRequest = (SourceCreateRequest) _ctxGsonMsgConverter.convert(_ctxBody.stream(),_ctxBody.contentType(),_type);
    }
    // This also covers a converter that returns null.
    if (_varSourceCreateRequest == null) {
      throw new BodyMissingException();
    }
    String _varReturn = null;
    // The controller's string is passed into the view unchanged.
    _varReturn = ((SourceController)mHost).createSource(_varSourceCreateRequest);
    ObjectView _response;
    _response = new ObjectView(true, _varReturn);
    return _response;
  }
}
