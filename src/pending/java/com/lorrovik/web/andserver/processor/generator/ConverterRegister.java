package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;

import java.util.HashMap;
import java.util.Map;

import converter.ConverterEntry;

import registry.RegistrySink;
import registry.Registrar;

import app.web.GsonMessageConverter;

public final class ConverterRegister implements Registrar {

    /**
     * Only "default" is filled, so every tag, "web" included, shares this one converter instance.
     */
    private Map<String, GsonMessageConverter> mMap = new HashMap<>();

    {
        mMap.put("default", new GsonMessageConverter());
    }

    @Override
    public void onRegister(Context context, String tag, RegistrySink dispatcher) {
        GsonMessageConverter converter;
        converter = mMap.get(tag);
        if (converter == null) {
            converter = mMap.get("default");
        }
        if (converter != null) {
            DispatcherHandler dispatcherHandler = (DispatcherHandler) dispatcher;
            // The same converter is set directly and also wrapped in an entry, so both fields
            // refer to one instance.
            dispatcherHandler.mConverter = converter;
            ConverterEntry entry = new ConverterEntry(22, false);
            entry.converter = converter;
            dispatcherHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = entry;
        }
    }
}
