/*
 * Handles an update of one reading record. It reads bookId and recordId from the request path,
 * parses each into a Long, and turns the request body into an UpsertReadingRecordRequest using the
 * request's message converter. The three values go to the host's updateBookReadingRecord, and the
 * returned string is wrapped in an ObjectView. Checks run in a fixed order, first bookId, then
 * recordId, then the body, so a request with a bad id and no body reports only the id error.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.UpsertReadingRecordRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.util.Map;

public final class ReadingRecordControllerUpdateBookReadingRecordHandler extends MappingHandler {
    /**
     * Host passed to the constructor. onHandle casts it to ReadingRecordController, so it must be
     * of that type.
     */
    private Object mHost;

    public ReadingRecordControllerUpdateBookReadingRecordHandler(Object host, Mapping mapping,
            Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse contentType) throws Throwable{
        Context context = (Context)request.getAttribute("android.context");
      
        String path = request.getPath();
    HttpMethod method = request.getMethod();
    MessageConverter messageConverter = null;
    Object converter = request.getAttribute("http.message.converter");
    	// Only a MessageConverter is accepted. Any other converter leaves messageConverter
    	// null, so the request ends in BodyMissingException below.
    	if (converter != null && converter instanceof MessageConverter) {
    		messageConverter = (MessageConverter) converter;
    	}
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
    	// The body is only fetched for methods that allow one. For any other method it stays null,
    	// and the request ends in BodyMissingException below.
    	if (method.allowBody()) {
    		body = request.getBody();
    	}
        // Yields the named segments of the request path, keyed by variable name. An absent name
        // returns null, which TextUtils.isEmpty treats the same as an empty string.
        Map<String, String> rawPathVariable = getPathVariable(path);
    	String bookIdString = rawPathVariable.get("bookId");
        if (TextUtils.isEmpty(bookIdString)) {
        	throw new PathMissingException("bookId");
        }
        Long bookId = null;
        // Any parse failure, such as "12a" or "9223372036854775808" (one past Long.MAX_VALUE),
        // becomes ParamValidateException.
        try {
        	bookId = Long.valueOf(bookIdString);
        } catch (Throwable t) {
        	throw new ParamValidateException(t);
        }
    	// recordId is checked and parsed the same way as bookId. There is no range check, so "-5"
    	// is accepted as -5.
    	String recordIdString = rawPathVariable.get("recordId");
        if (TextUtils.isEmpty(recordIdString)) {
        	throw new PathMissingException("recordId");
        }
        Long recordId = null;
        try {
        	recordId = Long.valueOf(recordIdString);
        } catch (Throwable t) {
        	throw new ParamValidateException(t);
        }
        UpsertReadingRecordRequest upsertReadingRecordRequest = null;
        if (messageConverter != null && body != null) {
        	// The anonymous subclass keeps the generic argument available at runtime, so the
        	// converter receives UpsertReadingRecordRequest as its target type.
        	TypeWrapper<UpsertReadingRecordRequest> typeWrapper = new TypeWrapper<UpsertReadingRecordRequest>() {};
        	java.lang.reflect.Type $$TmpType = typeWrapper.getType();
        	// The raw body stream and its content type go to the converter. The cast assumes the
        	// converter returns an instance of the requested type.
        	upsertReadingRecordRequest = (UpsertReadingRecordRequest) messageConverter.convert(body.stream(), body.contentType(), $$TmpType);
        }
        // A missing converter, a missing body, or a body that converts to null all give the same
        // BodyMissingException.
        if (upsertReadingRecordRequest == null) {
        	throw new BodyMissingException();
        }
        // Ids and the converted request are passed in path order. The controller's string result
        // is returned unchanged inside the view.
        String result = ((ReadingRecordController)mHost).updateBookReadingRecord(bookId, recordId, upsertReadingRecordRequest);
        return new ObjectView(true, result);
    }
}
