package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import app.config2.ParseNode;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;
import com.yanzhenjie.andserver.util.TextResponse;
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
 * 1.获取标签列表请求代理
 */
public final class TagControllerGetTagListHandler extends BaseRequestHandler {

	private Object mHost;

	public TagControllerGetTagListHandler(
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

		// An absent or empty "type" query parameter falls back to "0", so a request without a type
		// lists type 0. Unlike the id handlers, no MissingParameterException is thrown here.
		String nativetypes = request.getParameter("type");
		if (TextUtils.isEmpty(nativetypes)) {
			nativetypes = "0";
		}
		Integer types = null;
		// Non-numeric text or a value outside the int range, for example "2147483648", is wrapped
		// in RequestParseException.
		try {
			types = Integer.valueOf(nativetypes);
		} catch (Throwable r1) {
			throw new RequestParseException(r1);
		}
		String v1 = ((TagController)this.mHost).getTagList(types);
		return new TextResponse(28, v1);
	}
}
