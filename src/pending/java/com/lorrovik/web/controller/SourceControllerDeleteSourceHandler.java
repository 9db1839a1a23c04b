package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import exception.MissingParameterException;
import exception.RequestParseException;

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

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Handles delete requests. It reads the "id" path variable, parses it as a Long and passes it to
 * the host's deleteSource.
 */
public final class SourceControllerDeleteSourceHandler extends BaseRequestHandler {
  private Object mHost;

  public SourceControllerDeleteSourceHandler(Object _host, ControllerAdapter
      _adapter, HandlerContext _handlerContext, ParseNode _parseNode) {
    super(_host, _adapter, _handlerContext, _parseNode);
    mHost = _host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HandlerResponse response) {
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
    if (_ctxMethod.allowBody()) {
      _ctxBody = request.readBody();
    }
    Map<String, String> _varMap = (Map) getPathVariable(_ctxPath);
    Long _id = null;
    String _idPVar = (String) _varMap.get("id");
    // A null or empty id is reported as a missing parameter before any parsing is tried.
    if(TextUtils.isEmpty(_idPVar)) {
      throw new MissingParameterException("id");
    }
    // Any parse failure becomes RequestParseException. Examples are "abc", "1.5", or
    // "9223372036854775808", which is one past Long.MAX_VALUE.
    try {
      _id = Long.valueOf(_idPVar);
    }catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String _varReturn = null;
    // _id is never null here. mHost must be a SourceController, or this cast throws
    // ClassCastException.
    _varReturn = ((SourceController)mHost).deleteSource(_id);
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 _response;
    _response = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, _varReturn);
    return _response;
  }
}
