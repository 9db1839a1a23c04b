/*
 * Looks up one source by passing a Long id path variable to SourceController.getSourceDetail and
 * returning its string in an ObjectView. The id is read from the map that getPathVariable builds
 * from the request path. An absent or empty id raises PathMissingException, and text that
 * Long.valueOf cannot parse raises ParamValidateException. The controller is called only with a
 * parsed id.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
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

import java.util.Map;

public final class SourceControllerGetSourceDetailHandler extends MappingHandler {
  /**
   * Kept only so onHandle can cast it to SourceController. Any other host type fails at request
   * time.
   */
  private Object mHost;

  public SourceControllerGetSourceDetailHandler(Object _host, Mapping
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
    // The keys are path variable names. A mapping without an "id" variable makes get return null,
    // which the next check rejects.
    Map<String, String> _varMap = (Map) getPathVariable(_ctxPath);
    Long _id = null;
    String _idPVar = (String) _varMap.get("id");
    // A null value and an empty string are handled the same way, both as a missing path variable.
    if(TextUtils.isEmpty(_idPVar)) {
      throw new PathMissingException("id");
    }
    // Non-numeric or out-of-range text, such as "x1" or "99999999999999999999", is wrapped in
    // ParamValidateException.
    try {
      // Leading zeros and a sign are accepted, so "007" becomes 7 and "-3" becomes -3.
      _id = Long.valueOf(_idPVar);
    }catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String _varReturn = null;
    // The string result is passed into the view without further processing.
    _varReturn = ((SourceController)mHost).getSourceDetail(_id);
    ObjectView _response;
    _response = new ObjectView(true, _varReturn);
    return _response;
  }
}
