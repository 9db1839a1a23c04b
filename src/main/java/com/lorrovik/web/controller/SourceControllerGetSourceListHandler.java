/*
 * Serves SourceController.getSourceList with a Boolean built from the "showAll" query parameter
 * and wraps the returned string in an ObjectView. The path, method, converter and body are
 * gathered as in the other handlers, but only the query parameter shapes the call. Blank input is
 * replaced by "false" before parsing, so the controller gets a non-null flag.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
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
import android.text.TextUtils;

public final class SourceControllerGetSourceListHandler extends MappingHandler {
  /**
   * Host from the constructor. It is cast to SourceController when getSourceList is called.
   */
  private Object mHost;

  public SourceControllerGetSourceListHandler(Object _host, Mapping
      _adapter, Addition _handlerContext, CrossOrigin _parseNode) {
    super(_host, _adapter, _handlerContext, _parseNode);
    mHost = _host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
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
    if (_ctxMethod.allowBody()) {
      _ctxBody = request.getBody();
    }
    // The result is ignored because no path variables are bound for this endpoint.
    getPathVariable(_ctxPath);
    Boolean _showAll = null;
    String _showAllRVar = (String) request.getParameter("showAll");
    // An absent parameter (null) or "showAll=" with no value both default to false.
    if (TextUtils.isEmpty(_showAllRVar)) {
      _showAllRVar = "false";
    }
    try {
      // Only "true", in any letter case, gives true. Other text such as "yes" or "1" gives false.
      _showAll = Boolean.valueOf(_showAllRVar);
    }catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String _varReturn = null;
    _varReturn = ((SourceController)mHost).getSourceList(_showAll);
    ObjectView _response;
    _response = new ObjectView(true, _varReturn);
    return _response;
  }
}
