/*
 * Installs a Gson-based message converter on the dispatcher for whichever tag is being registered.
 */
package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

import app.web.GsonMessageConverter;

public final class ConverterRegister implements OnRegister {

    private Map<String, GsonMessageConverter> mMap = new HashMap<>();

    {
        // Only default is stored, so every tag, web included, misses the first lookup and falls
        // back to this one shared converter instance.
        mMap.put("default", new GsonMessageConverter());
    }

    @Override
    public void onRegister(Context context, String tag, Register dispatcher) {
        GsonMessageConverter converter;
        converter = mMap.get(tag);
        if (converter == null) {
            converter = mMap.get("default");
        }
        if (converter != null) {
            // The dispatcher hands this one converter to the handlers and to the view resolver.
            dispatcher.setConverter(converter);
        }
    }
}
