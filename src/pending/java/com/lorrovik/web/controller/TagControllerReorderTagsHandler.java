package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import app.config2.ParseNode;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;
import com.yanzhenjie.andserver.util.TextResponse;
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
 * 1.更新标签重排序请求代理
 */

public final class TagControllerReorderTagsHandler extends BaseRequestHandler {

	private Object mHost;

	/**
	 * The host is cast to TagController for every request, so it must be a TagController.
	 */
	public TagControllerReorderTagsHandler(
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
		}TaggedHolder2 _stream = null;
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);
		// The whole body is read as one string and passed on unparsed as tagId, and the controller
		// interprets it. This relies on the route using a method that carries a body, because
		// _stream is left null otherwise.
		TaggedHolder2 _tmpParser2 = (_stream);
		String tagId = _tmpParser2.readString();
		String v1 = ((TagController)this.mHost).reorderTags(tagId);
		return new TextResponse(28, v1);
	}
}
