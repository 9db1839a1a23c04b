package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.RequestParseException;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;

import shared.FormRequestBody;

/**
 * Reads year, month and weekStart from the request and returns the host's note tag pie chart
 * string as the response.
 */
public final class StatisticsControllerGetNoteTagPieChartHandler extends BaseRequestHandler {

	private Object mHost;

	/**
	 * host must be a StatisticsController, because onHandle casts it to one on every request.
	 */
	public StatisticsControllerGetNoteTagPieChartHandler(Object host, ControllerAdapter adapter,HandlerContext context, ParseNode parseNode) {
		super(host,adapter, context, parseNode);
		this.mHost = host;
	}

	@Override
	public Completable onHandle(HttpRequest request, HttpResponse response) {
		Context context = (Context) request.getAttribute("android.context");

		String path = request.getPath();
		HttpMethod method = request.getMethod();
		
		Object converter = request.getAttribute("http.message.converter");
		if (converter != null && converter instanceof GsonMessageConverter) {
			GsonMessageConverter gsonConverter = (GsonMessageConverter) converter;
		}
		if (request instanceof FormRequestBody) {
			FormRequestBody formRequest = (FormRequestBody) request;
		}
		if (method.allowBody()) {
			request.readBody();
		}
		
		getPathVariable(path);
		
		Integer year;
		String yearValue = request.getParameter("year");
		// A missing or empty year becomes 0 rather than an error.
		if (TextUtils.isEmpty(yearValue)) {
			yearValue = String.valueOf("0");
		}
		// Input like "abc", or "3000000000" (beyond int range), throws here and is rethrown as
		// RequestParseException.
		try {
			year = Integer.valueOf(yearValue);
		} catch (Throwable e) {
			throw new RequestParseException(e);
		}
		
		Integer month;
		String monthValue = request.getParameter("month");
		// Month follows the same rules as year: empty gives 0, bad input throws.
		if (TextUtils.isEmpty(monthValue)) {
			monthValue = String.valueOf("0");
		}
		try {
			month = Integer.valueOf(monthValue);
		} catch (Throwable e) {
			throw new RequestParseException(e);
		}
		String weekStart;
		String weekStartValue = request.getParameter("weekStart");
		// weekStart is not parsed; a missing value reaches the host as "", never null.
		if (TextUtils.isEmpty(weekStartValue)) {
			weekStartValue = String.valueOf("");
		}
		try {
			weekStart = String.valueOf(weekStartValue);
		} catch (Throwable e) {
			throw new RequestParseException(e);
		}
		String data = ((StatisticsController)mHost).getNoteTagPieChart(year,month,weekStart);
		com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 textResponse = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, data);
		return textResponse;
	}

}
