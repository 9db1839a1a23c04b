package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;

import java.util.HashMap;
import java.util.Map;

import app.agent.ExceptionHandler;
import handler.ResolverAdapter;

import registry.RegistrySink;
import registry.Registrar;

import webserver.ResourceResolver;

public final class ResolverRegister implements Registrar {

    /**
     * Only "web" has a resolver. For other tags, mResolver is left unchanged.
     */
    private Map<String, ExceptionHandler> mMap = new HashMap<>();

    {
        mMap.put("web", new ResourceResolver());
    }

    @Override
    public void onRegister(Context context, String tag, RegistrySink dispatcher) {
        ExceptionHandler resolver;
        resolver = mMap.get(tag);
        if (resolver == null) {
            resolver = mMap.get("default");
        }
        if (resolver != null) {
            DispatcherHandler dispatcherHandler = (DispatcherHandler) dispatcher;
            // Each call builds a new ResolverAdapter, which replaces any earlier one.
            dispatcherHandler.mResolver = new ResolverAdapter(resolver);
        }
    }
}
