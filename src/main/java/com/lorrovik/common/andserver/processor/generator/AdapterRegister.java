/*
 * Builds, once at construction, the HTTP handler adapters for the "note_import" server group and
 * hands them to the dispatcher when a group registers. Two ConfigMappingTable adapters are
 * prepared: a POST /send route backed by a SendController with a cross-origin policy, and a POST
 * /upload route backed by a BookUploader with none. onRegister merges the adapters stored for the
 * requested scheme with any stored under "default" and adds each one to the dispatcher.
 */
package com.lorrovik.common.andserver.processor.generator;

import app.api.importer.BookImportHandler;
import app.api.importer.ConfigMappingTable;
import app.upload.BookUploader;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;


import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.andserver.framework.mapping.Mapping;

import parser.MappingParser;

import send.SendController;


public final class AdapterRegister implements OnRegister {

    /**
     * Filled only by the constructor, which stores just the "note_import" list, so a lookup for
     * "default" returns null.
     */
    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> adapterList = new ArrayList<>();
        ConfigMappingTable sendAdapter = new ConfigMappingTable(1);
        SendController sendController = new SendController(24);
        LinkedHashMap sendMappings = sendAdapter.mappingTable = new LinkedHashMap<>();
        Mapping sendMapping = new Mapping();
        // The bare path and its trailing-slash form are both given to the mapping.
        sendMapping.setPath(MappingParser.parsePath("/send", "/send/"));
        sendMapping.setMethod(MappingParser.parseMethod("POST"));
        Addition sendAddition = new Addition();
        CrossOrigin sendCrossOrigin = new CrossOrigin();
        // No origins or headers are listed; only POST is allowed, credentials are permitted and a
        // preflight result may be cached for 1800 seconds.
        sendCrossOrigin.setOrigins(new String[0]);
        sendCrossOrigin.setAllowedHeaders(new String[0]);
        sendCrossOrigin.setExposedHeaders(new String[0]);
        sendCrossOrigin.setMethods(new HttpMethod[]{HttpMethod.POST});
        sendCrossOrigin.setAllowCredentials(true);
        sendCrossOrigin.setMaxAge(1800L);
        BookImportHandler sendHandler = new BookImportHandler(sendController, sendMapping, sendAddition,
                sendCrossOrigin, 1);
        sendHandler.target = sendController;
        // Each mapping table holds a single entry, keyed by its Mapping.
        sendMappings.put(sendMapping, sendHandler);
        adapterList.add(sendAdapter);
        ConfigMappingTable uploadAdapter = new ConfigMappingTable(0);
        BookUploader uploadController = new BookUploader();
        LinkedHashMap uploadMappings = uploadAdapter.mappingTable = new LinkedHashMap<>();
        Mapping uploadMapping = new Mapping();
        uploadMapping.setPath(MappingParser.parsePath("/upload", "/upload/"));
        uploadMapping.setMethod(MappingParser.parseMethod("POST"));
        Addition uploadAddition = new Addition();
        // The upload handler is given null in place of a cross-origin policy, so this route has no
        // cross-origin settings.
        BookImportHandler uploadHandler = new BookImportHandler(uploadController, uploadMapping, uploadAddition,
                null, 0);
        uploadHandler.target = uploadController;
        uploadMappings.put(uploadMapping, uploadHandler);
        adapterList.add(uploadAdapter);
        mMap.put("note_import", adapterList);
    }

    @Override
    public void onRegister(Context context, String scheme, Register dispatcherHandler) {
        List<HandlerAdapter> list = mMap.get(scheme);
        // An unknown scheme yields an empty list, so only default adapters, if any exist, would be
        // added.
        if (list == null) {
            list = new ArrayList<>();
        }
        List<HandlerAdapter> defaultList = mMap.get("default");
        if (defaultList != null && !defaultList.isEmpty()) {
            list.addAll(defaultList);
        }
        if (!list.isEmpty()) {
            // The cast requires the Register passed in to be a DispatcherHandler; any other
            // implementation throws ClassCastException.
            for (HandlerAdapter t : list) {
                ((DispatcherHandler) dispatcherHandler).addAdapter(t);
            }
        }
    }
}
