/*
 * Applies an update to the note export settings: onHandle collects the request's Android context,
 * path, HTTP method and message converter, and reads the body when the method allows one. The
 * converter turns that body into an UpdateNoteExportSettingsRequest, which goes to
 * updateExportSettings on the host SettingsController. The string that call returns is wrapped in
 * an ObjectView as the response. Decoding is left wholly to the MessageConverter found in the
 * request attribute, so the accepted content types are whatever that converter supports.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.UpdateNoteExportSettingsRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class SettingsControllerUpdateExportSettingsHandler extends MappingHandler {

    /**
     * Host given at construction, cast to SettingsController when the update is applied; any other
     * type throws ClassCastException only after the body has been converted.
     */
    private Object mHost;

    public SettingsControllerUpdateExportSettingsHandler(Object host, Mapping adapter, Addition defaultContext, CrossOrigin node) {
        super(host, adapter, defaultContext, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{

        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            converter = (MessageConverter) converterAttribute;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

        getPathVariable(path);

        UpdateNoteExportSettingsRequest requestBody = null;
        if (converter != null && body != null) {
            // The anonymous TypeWrapper subclass keeps its generic argument at runtime, so
            // getType() yields UpdateNoteExportSettingsRequest as a Type the converter can target.
            Type type = new TypeWrapper<UpdateNoteExportSettingsRequest>() {
            }.getType();

            // The converter reads the body stream and uses its content type to decode it; any
            // exception it throws leaves onHandle unchanged, since the method is declared to throw
            // Throwable.
            requestBody = (UpdateNoteExportSettingsRequest) converter.convert(body.stream(), body.contentType(), type);
        }
        // requestBody is null when no converter is set, the method allows no body, or conversion
        // yields null. Each case ends in BodyMissingException, so the controller never receives
        // null.
        if (requestBody == null) {
            throw new BodyMissingException();
        }

        String result = ((com.lorrovik.web.controller.SettingsController) mHost).updateExportSettings(requestBody);
        // True makes the framework write the controller's string as response output rather than
        // look it up as a view.
        return new ObjectView(true, result);

    }
}
