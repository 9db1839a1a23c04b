package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.SourceCreateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.io.IOException;
import java.lang.reflect.Type;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import http.HandlerResponse;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

import app.async.Completable;

import app.config2.ParseNode;

import exception.BadRequestException;

/**
 * Handles create requests by turning the request body into a SourceCreateRequest and passing it to
 * the host's createSource.
 */
public final class SourceControllerCreateSourceHandler extends BaseRequestHandler {
  private Object mHost;

  public SourceControllerCreateSourceHandler(Object _host, ControllerAdapter
      _adapter, HandlerContext _handlerContext, ParseNode _parseNode) {
    super(_host, _adapter, _handlerContext, _parseNode);
    mHost = _host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HandlerResponse response) throws
      IOException {
    Context _ctxContext = (Context) request.getAttribute("android.context");
    String _ctxPath = request.getPath();
    HttpMethod _ctxMethod = request.getMethod();
    Object _ctxHttpMsgConverter;
    _ctxHttpMsgConverter = (Object) request.getAttribute("http.message.converter");
    GsonMessageConverter _ctxGsonMsgConverter = null;
    if (_ctxHttpMsgConverter != null) {
      if (_ctxHttpMsgConverter instanceof GsonMessageConverter) {
        _ctxGsonMsgConverter = (GsonMessageConverter) _ctxHttpMsgConverter;
      }
    }
    FormRequestBody _ctxFormBody = null;
    if (request instanceof FormRequestBody) {
      _ctxFormBody = (FormRequestBody) request;
    }
    TaggedHolder2 _ctxBody = null;
    // The body is read only when the method allows one. Otherwise _ctxBody stays null and the
    // request is rejected below.
    if (_ctxMethod.allowBody()) {
      _ctxBody = request.readBody();
    }
    getPathVariable(_ctxPath);
    SourceCreateRequest _varSourceCreateRequest = null;
    // Parsing needs both a body and a GsonMessageConverter. Any other converter type leaves the
    // request null.
    if (_ctxGsonMsgConverter != null && _ctxBody != null) {
      // The empty anonymous subclass lets getType() give SourceCreateRequest as the target type
      // for conversion.
      Type _type = new TypeWrapper<SourceCreateRequest>() {
      }.getType();
      _varSourceCreateRequest = (SourceCreateRequest) _ctxGsonMsgConverter.convert(_ctxBody.openContentStream(),_ctxBody.getMediaType(),_type);
    }
    // A null result means there was no body, no Gson converter, or the converter returned null.
    // All three are rejected the same way.
    if (_varSourceCreateRequest == null) {
      throw new BadRequestException();
    }
    String _varReturn = null;
    // mHost must be a SourceController, or this cast throws ClassCastException.
    _varReturn = ((SourceController)mHost).createSource(_varSourceCreateRequest);
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 _response;
    _response = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, _varReturn);
    return _response;
  }
}
