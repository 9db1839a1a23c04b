/*
 * Turns a request for a page of notes into one call to NoteController.getGlobalNotes. onHandle
 * reads twelve request parameters in a fixed order and replaces each absent or empty one with a
 * default. It converts page and pageSize to Integer and bookId and tagId to Long, and keeps the
 * rest as text. The first value that fails conversion ends handling with ParamValidateException,
 * so parameters after it are never read. The controller's string is returned as the view output.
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

import java.util.Map;

public final class NoteControllerGetGlobalNotesHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor; the final call casts it to NoteController, so any
     * other host type fails with ClassCastException.
     */
    private Object mHost;

    public NoteControllerGetGlobalNotesHandler(Object parentHost, Mapping controllerAdapter, Addition hctx, CrossOrigin parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        this.mHost = parentHost;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse httpHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) msgConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formBody = (MultipartRequest) request;
        }

        Object body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }


        Map<String, String> paths = getPathVariable(url);
        // A missing or empty "page" becomes "1". Anything Integer.valueOf rejects, such as "abc",
        // "2.5" or " ", raises ParamValidateException rather than falling back to the default.
        String fullParameterName = "page";
        String parameter = request.getParameter(fullParameterName);
        if (TextUtils.isEmpty(parameter)) {
            parameter = "1";
        }


        // Integer.valueOf accepts a leading sign, so "-1" and "+3" pass unchanged, while a number
        // past the int range such as "2147483648" fails.
        Object value = null;
        try {
            value = Integer.valueOf(parameter);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Integer page = (Integer) value;


        // pageSize falls back to 20. Zero or negative numbers such as "-5" parse fine and go to
        // the controller as given, since no range check happens here.
        String fullParameterName2 = "pageSize";
        String parameter2 = request.getParameter(fullParameterName2);
        if (TextUtils.isEmpty(parameter2)) {
            parameter2 = "20";
        }


        Object value2 = null;
        try {
            value2 = Integer.valueOf(parameter2);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Integer pageSize = (Integer) value2;


        // keyword defaults to the empty string. String.valueOf on a non-null String yields the
        // same text, so this block cannot raise ParamValidateException, and the same holds for
        // every text parameter below.
        String fullParameterName3 = "keyword";
        String parameter3 = request.getParameter(fullParameterName3);
        if (TextUtils.isEmpty(parameter3)) {
            parameter3 = "";
        }


        Object value3 = null;
        try {
            value3 = String.valueOf(parameter3);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String keyword = (String) value3;


        // bookId and tagId default to 0 when absent. A value outside the long range, e.g.
        // "9223372036854775808", fails Long.valueOf and becomes ParamValidateException.
        String fullParameterName4 = "bookId";
        String parameter4 = request.getParameter(fullParameterName4);
        if (TextUtils.isEmpty(parameter4)) {
            parameter4 = "0";
        }


        Object value4 = null;
        try {
            value4 = Long.valueOf(parameter4);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Long bookId = (Long) value4;


        // bookIds is passed on as raw text, with no splitting or number check in this handler, and
        // is read separately from the single bookId, so both reach the controller.
        String fullParameterName5 = "bookIds";
        String parameter5 = request.getParameter(fullParameterName5);
        if (TextUtils.isEmpty(parameter5)) {
            parameter5 = "";
        }


        Object value5 = null;
        try {
            value5 = String.valueOf(parameter5);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String bookIds = (String) value5;


        String fullParameterName6 = "tagId";
        String parameter6 = request.getParameter(fullParameterName6);
        if (TextUtils.isEmpty(parameter6)) {
            parameter6 = "0";
        }


        Object value6 = null;
        try {
            value6 = Long.valueOf(parameter6);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Long tagId = (Long) value6;


        // tagIds, like bookIds, stays raw text and is read independently of tagId, so a request
        // may carry both.
        String fullParameterName7 = "tagIds";
        String parameter7 = request.getParameter(fullParameterName7);
        if (TextUtils.isEmpty(parameter7)) {
            parameter7 = "";
        }


        Object value7 = null;
        try {
            value7 = String.valueOf(parameter7);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String tagIds = (String) value7;


        // tagMode defaults to "or". Any other non-empty text, in any letter case, is passed on
        // unchecked.
        String fullParameterName8 = "tagMode";
        String parameter8 = request.getParameter(fullParameterName8);
        if (TextUtils.isEmpty(parameter8)) {
            parameter8 = "or";
        }


        Object value8 = null;
        try {
            value8 = String.valueOf(parameter8);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String tagMode = (String) value8;


        // Sorting defaults to sortBy "create_time", sortOrder "desc" and sortMode "latest". Each
        // is accepted as given, so a caller's "ASC" arrives verbatim.
        String fullParameterName9 = "sortBy";
        String parameter9 = request.getParameter(fullParameterName9);
        if (TextUtils.isEmpty(parameter9)) {
            parameter9 = "create_time";
        }


        Object value9 = null;
        try {
            value9 = String.valueOf(parameter9);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortBy = (String) value9;


        String fullParameterName10 = "sortOrder";
        String parameter10 = request.getParameter(fullParameterName10);
        if (TextUtils.isEmpty(parameter10)) {
            parameter10 = "desc";
        }


        Object value10 = null;
        try {
            value10 = String.valueOf(parameter10);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortOrder = (String) value10;


        String fullParameterName11 = "sortMode";
        String parameter11 = request.getParameter(fullParameterName11);
        if (TextUtils.isEmpty(parameter11)) {
            parameter11 = "latest";
        }


        Object value11 = null;
        try {
            value11 = String.valueOf(parameter11);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortMode = (String) value11;


        // excludeIds defaults to empty and, like the other id lists, is not parsed here.
        String fullParameterName12 = "excludeIds";
        String parameter12 = request.getParameter(fullParameterName12);
        if (TextUtils.isEmpty(parameter12)) {
            parameter12 = "";
        }


        Object value12 = null;
        try {
            value12 = String.valueOf(parameter12);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String excludeIds = (String) value12;

        // The twelve arguments are positional and eight of them are String, so reordering the
        // locals or the controller's parameters would still compile and silently swap values such
        // as sortBy and sortOrder.
        String result = ((NoteController) mHost).getGlobalNotes((Integer) page, (Integer) pageSize, (String) keyword, (Long) bookId, (String) bookIds, (Long) tagId, (String) tagIds, (String) tagMode, (String) sortBy, (String) sortOrder, (String) sortMode, (String) excludeIds);
        // With no parameters at all, the call above is getGlobalNotes(1, 20, "", 0L, "", 0L, "",
        // "or", "create_time", "desc", "latest", ""), and its string becomes the response output.
        return new ObjectView(true, result);
    }


}
