package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.BookUpdateRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import qj.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import qj.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import rj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import vj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import wj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import wj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import zj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import zj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * 更新书籍
 */
public final class BookControllerUpdateBookHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * This is the controller instance given to the constructor, and it is cast to BookController
     * when handling.
     */
    private Object mHost;

    public BookControllerUpdateBookHandler(Object instance,
                                           Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 matcher,
                                           Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 method,
                                           uj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 config
    ) {
        super(instance, matcher, method, config);
        this.mHost = instance;
    }

    @Override
    public xj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHandle(zj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 request, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        zj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 httpMethod = request.getMethod();
        Object messageConverterTmp = request.getAttribute("http.message.converter");
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 messageConverter = null;
        // Any other attribute value leaves the converter null, so no body is read and the request
        // fails at the body check.
        if (messageConverterTmp != null && messageConverterTmp instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            messageConverter = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) messageConverterTmp;
        }
        BookUpdateRequest httpBody = null;
        if (request instanceof bk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            bk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 typedRequest = (bk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) request;
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 httpEntity = null;
        // Only methods that allow a body get an entity. For other methods httpBody stays null and
        // the request is rejected below.
        if (httpMethod.allowBody()) {
            httpEntity = request.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
        }

        Map<String, ?> variableMap = getPathVariable(path);
        Long id = null;

        //解析变量: Long id
        String idTmp = (String) variableMap.get("id");
        // A missing or empty id path variable is rejected before parsing.
        if (TextUtils.isEmpty(idTmp)) {
            throw new Wwwwwwwwwwwwwwwwwwwwwwww_2("id");
        }
        // Non-numeric or out-of-range ids, such as "12a" or a value above Long.MAX_VALUE, are
        // wrapped and rethrown.
        try {
            id = Long.valueOf(idTmp);
        } catch (Throwable throwable) {
            throw new Wwwwwwwwwwwwwwwwwwwwwwwww_2(throwable);
        }

        if (messageConverter != null && httpEntity != null) {
            // The anonymous subclass keeps the generic type, so the converter is asked for
            // BookUpdateRequest rather than a raw type.
            Type httpBodyType = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwww_2<BookUpdateRequest>() {
            }.getType();
            zj.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 httpBodyTmp = (zj.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) httpEntity;
            BookUpdateRequest body = (BookUpdateRequest) messageConverter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(httpBodyTmp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), httpBodyTmp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), httpBodyType);
            httpBody = body;
        }
        // This rejects a missing converter, a method without a body and a converter that returns
        // null alike.
        if (httpBody == null) {
            throw new qj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
        }
        String responseBody = ((BookController) mHost).updateBook(id, httpBody);
        return new h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(responseBody);
    }
}
