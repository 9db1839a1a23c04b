/*
 * Handles the tag-reorder request by reading the whole request body as text and passing it
 * unchanged to reorderTags on the TagController host. The String result is returned in an
 * ObjectView. No path variable or request parameter is parsed here, and no ParamValidateException
 * is raised, so the body content is not checked before the controller sees it.
 */
package com.lorrovik.web.controller;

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

import java.util.Map;

/**
 * <p>
 * 标签路由代理类，具体实现在TagController中
 * 1.更新标签重排序请求代理
 */

public final class TagControllerReorderTagsHandler extends MappingHandler {

	/**
	 * Host object given at construction. onHandle casts it to TagController, so a host of any
	 * other type fails with ClassCastException when a request is handled.
	 */
	private Object mHost;

	public TagControllerReorderTagsHandler(
			Object host, Mapping info, Addition response, CrossOrigin parseNode) {
		super(host, info, response, parseNode);
		mHost = host;
	}

	@Override
	public View onHandle(HttpRequest request, HttpResponse channel) throws Throwable {
		Context attribute = (Context)request.getAttribute("android.context");
		final String requestPath = request.getPath();
		final HttpMethod method = request.getMethod();
		MessageConverter converter = null;
		Object attribute2 = request.getAttribute("http.message.converter");
		if (attribute2 != null && attribute2 instanceof MessageConverter) {
			converter = (MessageConverter) attribute2;
		}
		MultipartRequest body = null;
		if (request instanceof MultipartRequest) {
			body = (MultipartRequest) request;
		}RequestBody _stream = null;
		// _stream is assigned only when the HTTP method permits a body.
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);
		RequestBody _tmpParser2 = (_stream);
		// string() reads the entire body as one String. Despite its name, tagId holds that whole
		// text, not a single id.
		String tagId = _tmpParser2.string();
		// The body text goes to reorderTags exactly as received, and its String reply becomes the
		// ObjectView value.
		String v1 = ((TagController)this.mHost).reorderTags(tagId);
		return new ObjectView(true, v1);
	}
}
