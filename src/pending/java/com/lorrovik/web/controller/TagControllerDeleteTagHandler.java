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
 * 1.删除标签请求代理
 */
public final class TagControllerDeleteTagHandler extends BaseRequestHandler {

	/**
	 * The host is kept as a plain Object and cast to TagController on each request, so a host of
	 * another type fails only when a request is handled.
	 */
	private Object mHost;

	public TagControllerDeleteTagHandler(
			Object host, RequestMapping info, HandlerResponse response, ParseNode parseNode) {
		super(host, info, response, parseNode);
		mHost = host;
	}

	@Override
	public Completable onHandle(HttpRequest request, HttpHeaderName channel) {
		Context attribute = (Context)request.getAttribute("android.context");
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
		String nativeIds = pathvars.get("id");
		Long id = null;
		// TextUtils.isEmpty treats an absent and an empty "id" path variable alike, so neither
		// reaches Long.valueOf.
		if (TextUtils.isEmpty(nativeIds)) {
			throw new MissingParameterException("id");
		} else {
			// Text such as "abc" or a number past Long.MAX_VALUE is rethrown as
			// RequestParseException rather than escaping as a raw NumberFormatException.
			try {
				id = Long.valueOf(nativeIds);
			} catch (Throwable r2) {
				throw new RequestParseException(r2);
			}
		}
		String v1 = ((TagController)this.mHost).deleteTag(id);
		return new TextResponse(28, v1);
	}
}
