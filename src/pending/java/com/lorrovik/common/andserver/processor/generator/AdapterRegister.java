package com.lorrovik.common.andserver.processor.generator;

import adapter.RequestAdapter;
import adapter.RequestMethodHandler;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.andserver.framework.mapping.Mapping;
import mapping.MappingAddition;

import parser.MappingParser;

import register.RequestRegister;
import register.ServerConfig;

import send.SendController;

import com.lorrovik.web.controller.UploadController;

public final class AdapterRegister implements RequestRegister {

    private Map<String, List<BaseRequestHandler>> mMap = new HashMap<>();

    /**
     * Registers two POST handlers, send and upload, together under the "note_import" scheme.
     */
    public AdapterRegister() {
        List<BaseRequestHandler> adapterList = new ArrayList<>();
        RequestAdapter sendAdapter = new RequestAdapter(1);
        SendController sendController = new SendController(24);
        // A LinkedHashMap keeps mappings in insertion order.
        LinkedHashMap sendMappings = sendAdapter.mappingMap = new LinkedHashMap<>();
        Mapping sendMapping = new Mapping();
        // Both "/send" and "/send/" are passed so the trailing-slash form also matches.
        sendMapping.path = MappingParser.parsePath("/send", "/send/");
        sendMapping.method = MappingParser.parseMethod("POST");
        MappingAddition sendAddition = new MappingAddition();
        CrossOrigin sendCrossOrigin = new CrossOrigin();
        sendCrossOrigin.origins = new String[0];
        sendCrossOrigin.allowedHeaders = new String[0];
        sendCrossOrigin.exposedHeaders = new String[0];
        // CORS here allows only POST, permits credentials and lets browsers cache the preflight
        // for 1800 seconds, which is 30 minutes.
        sendCrossOrigin.methods = new HttpMethod[]{HttpMethod.POST};
        sendCrossOrigin.allowCredentials = true;
        sendCrossOrigin.maxAge = 1800L;
        RequestMethodHandler sendHandler = new RequestMethodHandler(sendController, sendMapping, sendAddition,
                sendCrossOrigin, 1);
        sendHandler.host = sendController;
        sendMappings.put(sendMapping, sendHandler);
        adapterList.add(sendAdapter);
        RequestAdapter uploadAdapter = new RequestAdapter(0);
        UploadController uploadController = new UploadController(0);
        LinkedHashMap uploadMappings = uploadAdapter.mappingMap = new LinkedHashMap<>();
        Mapping uploadMapping = new Mapping();
        uploadMapping.path = MappingParser.parsePath("/upload", "/upload/");
        uploadMapping.method = MappingParser.parseMethod("POST");
        MappingAddition uploadAddition = new MappingAddition();
        // A null CORS argument gives upload no cross-origin settings.
        RequestMethodHandler uploadHandler = new RequestMethodHandler(uploadController, uploadMapping, uploadAddition,
                null, 0);
        uploadHandler.host = uploadController;
        uploadMappings.put(uploadMapping, uploadHandler);
        adapterList.add(uploadAdapter);
        mMap.put("note_import", adapterList);
    }

    @Override
    public void onRegister(Context context, String scheme, ServerConfig dispatcherHandler) {
        // An unknown scheme starts from an empty list.
        List<BaseRequestHandler> list = mMap.get(scheme);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The constructor stores no "default" key, so only the scheme's own handlers are
        // registered. Default entries would be appended after them.
        List<BaseRequestHandler> defaultList = mMap.get("default");
        if (defaultList != null && !defaultList.isEmpty()) {
            list.addAll(defaultList);
        }
        if (!list.isEmpty()) {
            for (BaseRequestHandler t : list) {
                ((DispatcherHandler) dispatcherHandler).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(t);
            }
        }
    }
}
