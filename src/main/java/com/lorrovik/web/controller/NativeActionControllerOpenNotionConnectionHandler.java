/*
 * Handles the open-notion-connection POST route by taking the message converter stored on the
 * request and decoding the body into an OpenNotionConnectionRequestDto. It passes that DTO to the
 * host controller's openNotionConnection and wraps the returned string in an ObjectView. A request
 * whose body cannot be decoded into a DTO is rejected with BodyMissingException before the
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

import com.lorrovik.web.dto.OpenNotionConnectionRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class NativeActionControllerOpenNotionConnectionHandler extends MappingHandler {

  private Object mHost;

  /**
   * The superclass and mHost both keep host, and onHandle casts mHost to NativeActionController.
   */
  public NativeActionControllerOpenNotionConnectionHandler(Object host, Mapping mapping, Addition responseContext, CrossOrigin parseNode) {
    super(host, mapping, responseContext, parseNode);
    mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse mapping) throws Throwable{
    android.content.Context context = (android.content.Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    MessageConverter gsonConverter = null;
    Object attribute = request.getAttribute("http.message.converter");
    if (attribute != null && attribute instanceof MessageConverter) {
      gsonConverter = (MessageConverter)attribute;
    }
    MultipartRequest formBody = null;
    if (request instanceof MultipartRequest) {
      formBody = (MultipartRequest) request;
    }
    RequestBody data = null;
    // The body is read only for methods that allow one; otherwise data stays null and the DTO
    // check below throws.
    if (method.allowBody()) {
      data = request.getBody();
    }
    getPathVariable(path);
    OpenNotionConnectionRequestDto requestDto = null;
    if (gsonConverter != null) {
      if (data != null) {
        // An anonymous TypeWrapper subclass keeps the generic argument at runtime, which gives the
        // converter the DTO type to build from the body stream and its content type.
        Type type = (new TypeWrapper<OpenNotionConnectionRequestDto>() {}).getType();
        requestDto = (OpenNotionConnectionRequestDto) gsonConverter.convert(data.stream(), data.contentType(), type);
      }
    }
    // requestDto is null here when no converter attribute is set, when there is no body, or when
    // the converter returns null; each case ends in BodyMissingException.
    if (requestDto == null) {
      throw new BodyMissingException();
    }
    String mergedResult = ((NativeActionController)mHost).openNotionConnection(requestDto);
    View mergedResponse = new ObjectView(true, mergedResult);

    return mergedResponse;
  }
}
