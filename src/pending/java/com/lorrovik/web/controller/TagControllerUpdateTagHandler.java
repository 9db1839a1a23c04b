package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import app.config2.ParseNode;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;
import com.yanzhenjie.andserver.util.TextResponse;
import error.MissingParameterException;
import error.RequestParseException;
import handler.BaseRequestHandler;
import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import shared.FormRequestBody;

import java.util.Map;

/**
 * <p>
 * 标签路由代理类，具体实现在TagController中
 * 1.更新标签请求代理
 */
public final class TagControllerUpdateTagHandler extends BaseRequestHandler {

	private Object mHost;

	public TagControllerUpdateTagHandler(
			Object host, RequestMapping info, HandlerResponse response, ParseNode parseNode) {
		super(host, info, response, parseNode);
		mHost = host;
	}

	@Override
	public Completable onHandle(HttpRequest request, HttpHeaderName channel) {
		Context context = (Context)request.getAttribute("android.context");
		final String requestPath = request.getPath();
		final HttpMethod method = request.getMethod();
		GsonMessageConverter converter = null;
		Object attribute2 = request.getAttribute("http.message.converter");
		if (attribute2 != null && attribute2 instanceof GsonMessageConverter) {
			converter = (GsonMessageConverter) attribute2;
		}
		FormRequestBody body = null;
		if (request instanceof FormRequestBody) {
			body = (FormRequestBody) request;
		}
		TaggedHolder2 _stream = null;
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);
		// The id comes from the path, not the body. An absent or empty value raises
		// MissingParameterException before the body is read.
		String nativeIds = pathvars.get("id");
		Long id = null;
		if (TextUtils.isEmpty(nativeIds)) {
			throw new MissingParameterException("id");
		} else {
			// Long.valueOf accepts a leading sign, so "-5" parses and is passed on. Non-numeric
			// text becomes RequestParseException.
			try {
				id = Long.valueOf(nativeIds);
			} catch (Throwable r2) {
				throw new RequestParseException(r2);
			}
		}
		// The body is read only after the id has parsed, and it is handed to updateTag as a raw
		// string. The route must use a method that carries a body, since _stream is null
		// otherwise.
		String v1 = _stream.readString();
		String v0 = ((TagController)this.mHost).updateTag(id, v1);
		return new TextResponse(28, v0);
	}
}
