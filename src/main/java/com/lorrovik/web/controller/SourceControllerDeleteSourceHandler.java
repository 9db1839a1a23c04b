/*
 * Routes a request to SourceController.deleteSource using a Long id taken from the path.
 * MappingHandler's getPathVariable extracts the variables from the request path. The "id" entry is
 * checked for emptiness and then parsed. A missing or empty id throws PathMissingException, and
 * unparseable text throws ParamValidateException, both before the controller is reached. The
 * controller's string result becomes the content of an ObjectView.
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

public final class SourceControllerDeleteSourceHandler extends MappingHandler {
  /**
   * Host object from the constructor. onHandle casts it to SourceController on every request.
   */
  private Object mHost;

  public SourceControllerDeleteSourceHandler(Object _host, Mapping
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
    // The raw Map is cast to String values keyed by variable name. If the mapping yields no "id"
    // entry, get returns null and the emptiness check below rejects it.
    Map<String, String> _varMap = (Map) getPathVariable(_ctxPath);
    Long _id = null;
    String _idPVar = (String) _varMap.get("id");
    // TextUtils.isEmpty treats both a null value and "" as missing, so both raise
    // PathMissingException("id").
    if(TextUtils.isEmpty(_idPVar)) {
      throw new PathMissingException("id");
    }
    // Any parse failure becomes ParamValidateException. Examples are "abc", "1.5", or
    // "9223372036854775808", which is one past Long.MAX_VALUE.
    try {
      // Long.valueOf accepts a leading sign, so "-5" and "+5" both parse and reach deleteSource as
      // -5 and 5.
      _id = Long.valueOf(_idPVar);
    }catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String _varReturn = null;
    // This line runs only after _id holds a successfully parsed value.
    _varReturn = ((SourceController)mHost).deleteSource(_id);
    ObjectView _response;
    _response = new ObjectView(true, _varReturn);
    return _response;
  }
}
