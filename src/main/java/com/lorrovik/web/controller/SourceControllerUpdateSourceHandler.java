/*
 * Handles a request whose path carries an id and whose body holds a SourceUpdateRequest, calling
 * SourceController.updateSource with both and wrapping its string result in an ObjectView. The id
 * is checked before the body is converted. A missing or empty id throws PathMissingException and
 * an unparsable one throws ParamValidateException. Only after that does a missing converter, body
 * or converted value raise BodyMissingException. The body is fetched before the path is read, but
 * conversion waits until the id has parsed.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.SourceUpdateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.util.Map;

public final class SourceControllerUpdateSourceHandler extends MappingHandler {

  /**
   * Controller passed to the constructor, cast to SourceController on each request.
   */
  private Object mHost;

  public SourceControllerUpdateSourceHandler(Object controller, Mapping mapping,
      Addition response, CrossOrigin node) {
    super(controller, mapping, response, node);
    mHost = controller;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converterAttribute = request.getAttribute("http.message.converter");
    MessageConverter messageConverter = converterAttribute instanceof MessageConverter
        ? (MessageConverter) converterAttribute : null;

    RequestBody taggedHolder0 = null;
    if (request instanceof MultipartRequest) {
      MultipartRequest requestBody = (MultipartRequest) request;
    }
    SourceUpdateRequest taggedHolder1 = null;
    // For methods that do not allow a body, taggedHolder0 stays null, which leads to
    // BodyMissingException even when the id is valid.
    if (method.allowBody()) {
      taggedHolder0 = request.getBody();
    }
    String updateSourceRequestId = null;
    Map<String, String> pathVariables = getPathVariable(path);
    // The id is looked up by name in the map from getPathVariable. TextUtils.isEmpty treats both
    // null and "" as missing, so either case throws PathMissingException("id").
    updateSourceRequestId = pathVariables.get("id");
    if (TextUtils.isEmpty(updateSourceRequestId)) {
      throw new PathMissingException("id");
    }
    Long id = null;
    // Long.valueOf accepts an optional sign, so "-5" parses. Text such as "abc" or
    // "9223372036854775808" fails, and the cause is wrapped in ParamValidateException.
    try {
      id = Long.valueOf(updateSourceRequestId);
    } catch(Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
    if (messageConverter != null && taggedHolder0 != null) {
      // The TypeWrapper subclass carries SourceUpdateRequest as the target type the converter
      // builds from the body stream.
      taggedHolder1 = (SourceUpdateRequest) messageConverter.convert(taggedHolder0.stream(), taggedHolder0.contentType(), (new TypeWrapper<SourceUpdateRequest>() { }.getType()));
    }

    if (taggedHolder1 == null) {
      throw new BodyMissingException();
    }
    SourceController controller = (SourceController) mHost;
    // The boxed id is never null here, because Long.valueOf either succeeded or the method already
    // threw.
    String updateSourceResponse = controller.updateSource(id, taggedHolder1);
    return new ObjectView(true, updateSourceResponse);
  }
}
