/*
 * Routes one HTTP request to StatisticsController.getPurchaseChart. onHandle reads the year, month
 * and weekStart parameters and converts year and month with Integer.valueOf, using 0 when either
 * is absent or empty. The controller's returned string goes back in an ObjectView. Conversion
 * errors are wrapped in ParamValidateException, so the controller runs only when both numbers have
 * parsed.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class StatisticsControllerGetPurchaseChartHandler extends MappingHandler {

	/**
	 * Same object passed to MappingHandler as host; cast to StatisticsController when
	 * getPurchaseChart is invoked.
	 */
	private Object mHost;

	public StatisticsControllerGetPurchaseChartHandler(Object host, Mapping adapter,Addition context, CrossOrigin parseNode) {
		super(host,adapter, context, parseNode);
		this.mHost = host;
	}

	@Override
	public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
		Context context = (Context) request.getAttribute("android.context");

		String path = request.getPath();
		HttpMethod method = request.getMethod();
		
		Object converter = request.getAttribute("http.message.converter");
		if (converter != null && converter instanceof MessageConverter) {
			MessageConverter gsonConverter = (MessageConverter) converter;
		}
		if (request instanceof MultipartRequest) {
			MultipartRequest formRequest = (MultipartRequest) request;
		}
		if (method.allowBody()) {
			request.getBody();
		}
		
		getPathVariable(path);
		
		Integer year;
		String yearValue = request.getParameter("year");
		// An empty year maps to 0, but "2024 " with a trailing space is not empty and fails in
		// Integer.valueOf with ParamValidateException.
		if (TextUtils.isEmpty(yearValue)) {
			yearValue = String.valueOf("0");
		}
		// Input like "abc", or "3000000000" (beyond int range), throws here and is rethrown as
		// ParamValidateException.
		try {
			year = Integer.valueOf(yearValue);
		} catch (Throwable e) {
			throw new ParamValidateException(e);
		}
		
		Integer month;
		String monthValue = request.getParameter("month");
		// An absent month gives 0; any integer string, such as "12" or "99", is accepted without a
		// range check.
		if (TextUtils.isEmpty(monthValue)) {
			monthValue = String.valueOf("0");
		}
		try {
			month = Integer.valueOf(monthValue);
		} catch (Throwable e) {
			throw new ParamValidateException(e);
		}
		String weekStart;
		String weekStartValue = request.getParameter("weekStart");
		// weekStart stays as the raw parameter text, or "" when it is missing.
		if (TextUtils.isEmpty(weekStartValue)) {
			weekStartValue = String.valueOf("");
		}
		try {
			weekStart = String.valueOf(weekStartValue);
		} catch (Throwable e) {
			throw new ParamValidateException(e);
		}
		// The three values go to getPurchaseChart in the order year, month, weekStart. Any
		// exception it throws propagates out of onHandle uncaught.
		String data = ((StatisticsController)mHost).getPurchaseChart(year,month,weekStart);
		View textResponse = new ObjectView(true, data);
		return textResponse;
	}

}
