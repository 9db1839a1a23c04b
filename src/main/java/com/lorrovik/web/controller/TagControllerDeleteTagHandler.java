/*
 * Routes a tag-deletion request to TagController. It reads the "id" path variable through the
 * inherited MappingHandler, parses it as a Long and calls deleteTag on the host given to the
 * constructor. The String result is wrapped in an ObjectView. A missing id raises
 * PathMissingException and an unparsable one raises ParamValidateException, so deleteTag is
 * reached only with a parsed id.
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

/**
 * <p>
 * 标签路由代理类，具体实现在TagController中
 * 1.删除标签请求代理
 */
public final class TagControllerDeleteTagHandler extends MappingHandler {

	/**
	 * Host object given at construction. onHandle casts it to TagController, so a host of any
	 * other type fails with ClassCastException when a request arrives.
	 */
	private Object mHost;

	public TagControllerDeleteTagHandler(
			Object host, Mapping info, Addition response, CrossOrigin parseNode) {
		// The superclass keeps the mapping that getPathVariable later matches against. The host is
		// also stored here for the cast in onHandle.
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
		// The converter stays null when the attribute is absent or of another type.
		if (attribute2 != null && attribute2 instanceof MessageConverter) {
			converter = (MessageConverter) attribute2;
		}
		MultipartRequest body = null;
		if (request instanceof MultipartRequest) {
			body = (MultipartRequest) request;
		}
		RequestBody _stream = null;
		// A body is fetched only for HTTP methods that permit one.
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);
		String nativeIds = pathvars.get("id");
		Long id = null;
		// TextUtils.isEmpty catches both a null entry (no "id" variable matched) and an empty
		// string.
		if (TextUtils.isEmpty(nativeIds)) {
			throw new PathMissingException("id");
		} else {
			// Text such as "abc" or a number past Long.MAX_VALUE is rethrown as
			// ParamValidateException rather than escaping as a raw NumberFormatException.
			try {
				// For example, "42" becomes 42L.
				id = Long.valueOf(nativeIds);
			} catch (Throwable r2) {
				throw new ParamValidateException(r2);
			}
		}
		// deleteTag always receives a non-null Long here.
		String v1 = ((TagController)this.mHost).deleteTag(id);
		return new ObjectView(true, v1);
	}
}
