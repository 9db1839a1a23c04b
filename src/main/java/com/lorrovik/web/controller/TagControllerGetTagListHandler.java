/*
 * Serves the tag-list request. It reads the optional "type" request parameter, falls back to "0"
 * when that is absent or empty, parses the text as an Integer and passes it to getTagList on the
 * TagController host. The String result is returned in an ObjectView. Parse failures surface as
 * ParamValidateException before the controller is called.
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

import java.util.Map;

/**
 * <p>
 * 标签路由代理类，具体实现在TagController中
 * 1.获取标签列表请求代理
 */
public final class TagControllerGetTagListHandler extends MappingHandler {

	/**
	 * Host object given at construction. It is cast to TagController on each request, so any other
	 * type fails with ClassCastException there.
	 */
	private Object mHost;

	public TagControllerGetTagListHandler(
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
		}
		RequestBody _stream = null;
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);

		// "type" is read with getParameter as a request parameter, not as a path variable.
		String nativetypes = request.getParameter("type");
		// A null or empty value becomes "0", so a request without the parameter lists with type 0
		// instead of failing.
		if (TextUtils.isEmpty(nativetypes)) {
			nativetypes = "0";
		}
		Integer types = null;
		// Non-numeric text or a value outside the int range, for example "2147483648", is wrapped
		// in ParamValidateException.
		try {
			// For example, "3" gives 3, while " 3" fails because Integer.valueOf does not trim
			// spaces.
			types = Integer.valueOf(nativetypes);
		} catch (Throwable r1) {
			throw new ParamValidateException(r1);
		}
		// getTagList always receives a non-null Integer here, which is 0 when no type was sent.
		String v1 = ((TagController)this.mHost).getTagList(types);
		return new ObjectView(true, v1);
	}
}
