package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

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
 * Handles list requests. It reads the optional "showAll" query parameter and passes it to the
 * host's getSourceList.
 */
public final class SourceControllerGetSourceListHandler extends BaseRequestHandler {
  private Object mHost;

  public SourceControllerGetSourceListHandler(Object _host, ControllerAdapter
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
    getPathVariable(_ctxPath);
    Boolean _showAll = null;
    String _showAllRVar = (String) request.getParameter("showAll");
    // If showAll is absent or empty, it defaults to false.
    if (TextUtils.isEmpty(_showAllRVar)) {
      _showAllRVar = "false";
    }
    // Boolean.valueOf is true only for "true", ignoring case. "yes", "1" or any other text gives
    // false rather than an error.
    try {
      _showAll = Boolean.valueOf(_showAllRVar);
    }catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String _varReturn = null;
    // _showAll is never null here. mHost must be a SourceController, or this cast throws
    // ClassCastException.
    _varReturn = ((SourceController)mHost).getSourceList(_showAll);
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 _response;
    _response = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, _varReturn);
    return _response;
  }
}
