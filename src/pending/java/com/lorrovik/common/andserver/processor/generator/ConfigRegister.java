package com.lorrovik.common.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;

import app.web.StaticResourceConfig;

import delegate.ConfigHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import multipart.UploadResolver;

import register.RequestRegister;
import register.ServerConfig;

import resource.ResourceHandlerEntry;

public final class ConfigRegister implements RequestRegister {

    private Map<String, StaticResourceConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("note_import", new StaticResourceConfig(1));
    }

    @Override
    public void onRegister(Context context, String scheme, ServerConfig dispatcherHandler) {
        // An unknown scheme falls back to "default", which the constructor never stores, so only
        // "note_import" is configured.
        StaticResourceConfig webConfig = mMap.get(scheme);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }
        if (webConfig != null) {
            ConfigHandler baseConfigHandler = new ConfigHandler(28, false);
            ArrayList<ResourceHandlerEntry> baseConfigHandlers = new ArrayList<>();
            // The list is attached before configure runs so that the entries it adds end up in
            // baseConfigHandlers.
            baseConfigHandler.items = baseConfigHandlers;
            webConfig.configure(context, baseConfigHandler);
            if (!baseConfigHandlers.isEmpty()) {
                for (ResourceHandlerEntry t : baseConfigHandlers) {
                    ((DispatcherHandler) dispatcherHandler).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(t);
                }
            }
            // The resolver is set after configure, so it reflects what configure put on the
            // handler.
            UploadResolver resolver = (UploadResolver) baseConfigHandler.resolver;
            ((DispatcherHandler) dispatcherHandler).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = resolver;
        }
    }
}
