/*
 * Handles a tag update. The tag id comes from the "id" path variable and the new content comes
 * from the raw request body, and both go to updateTag on the TagController host. The String result
 * is returned in an ObjectView. The id is checked first, so a missing or malformed id fails with
 * PathMissingException or ParamValidateException before the body text is read.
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
 * 1.更新标签请求代理
 */
public final class TagControllerUpdateTagHandler extends MappingHandler {

	/**
	 * Host object given at construction. It is cast to TagController per request, so any other
	 * type causes ClassCastException at that point.
	 */
	private Object mHost;

	public TagControllerUpdateTagHandler(
			Object host, Mapping info, Addition response, CrossOrigin parseNode) {
		// The superclass keeps the mapping that getPathVariable uses to pull "id" out of the
		// request path.
		super(host, info, response, parseNode);
		mHost = host;
	}

	@Override
	public View onHandle(HttpRequest request, HttpResponse channel) throws Throwable {
		Context context = (Context)request.getAttribute("android.context");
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
		// The body handle is obtained only for methods that permit a body. It is read later, after
		// the id has been validated.
		if (method.allowBody()) {
			 _stream = request.getBody();
		}
		Map<String, String> pathvars = this.getPathVariable(requestPath);
		// The id comes from the path, not the body. An absent or empty value raises
		// PathMissingException before the body is read.
		String nativeIds = pathvars.get("id");
		Long id = null;
		if (TextUtils.isEmpty(nativeIds)) {
			throw new PathMissingException("id");
		} else {
			// Long.valueOf accepts a leading sign, so "-5" parses and is passed on. Non-numeric
			// text becomes ParamValidateException.
			try {
				// For example, "17" gives 17L, while "1.5" is rejected because Long.valueOf
				// accepts only whole numbers.
				id = Long.valueOf(nativeIds);
			} catch (Throwable r2) {
				throw new ParamValidateException(r2);
			}
		}
		// string() reads the full body as text. updateTag gets it unparsed, so any structure in it
		// is handled by the controller.
		String v1 = _stream.string();
		// updateTag receives a non-null id together with the body text, and its String reply
		// becomes the ObjectView value.
		String v0 = ((TagController)this.mHost).updateTag(id, v1);
		return new ObjectView(true, v0);
	}
}
