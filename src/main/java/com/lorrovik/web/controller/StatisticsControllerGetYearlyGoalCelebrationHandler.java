/*
 * Handles the yearly goal celebration request. It turns the year query parameter into an Integer,
 * using 0 when the parameter is absent, and asks the host controller's getYearlyGoalCelebration
 * for that year. The returned string is sent back as the response output. A year that fails to
 * parse ends the request with ParamValidateException, and the controller is not called.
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

public final class StatisticsControllerGetYearlyGoalCelebrationHandler extends MappingHandler {
    /**
     * The host object from the constructor. Each request casts it to StatisticsController, so a
     * host of any other type would throw ClassCastException only when a request arrives.
     */
    private Object mHost;
    public StatisticsControllerGetYearlyGoalCelebrationHandler(Object host, Mapping requestMapping, Addition responseDispatcher, CrossOrigin config) {
        super(host, requestMapping, responseDispatcher, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterObject = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterObject != null && converterObject instanceof MessageConverter) {
            converter = (MessageConverter) converterObject;
        }
        MultipartRequest body = null;
        if (request instanceof MultipartRequest) {
            body = (MultipartRequest) request;
        }
        RequestBody bodyHolder = null;
        // The body is fetched only when the HTTP method allows one. This handler never reads the
        // body and relies on the query string alone.
        if (method.allowBody()) {
            bodyHolder = request.getBody();
        }
        getPathVariable(path);
        Integer year;
        String yearString = request.getParameter("year");
        // If year is absent or empty, the controller is asked for year 0. Non-integer text,
        // including values outside int range such as "99999999999", raises ParamValidateException.
        if (TextUtils.isEmpty(yearString)) {
            yearString = "0";
        }
        try {
            year = Integer.valueOf(yearString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        // For "?year=2024" this calls getYearlyGoalCelebration(2024). The true flag on ObjectView
        // makes AndServer write the string as a REST body.
        String result = ((StatisticsController)(this.mHost)).getYearlyGoalCelebration(year);
        return new ObjectView(true, result);
    }
}
