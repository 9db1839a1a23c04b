/*
 * Sets a GlobalExceptionHandler as the dispatcher's exception resolver when the web tag is
 * registered.
 */
package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.ExceptionResolver;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

import app.web.GlobalExceptionHandler;

public final class ResolverRegister implements OnRegister {

    private Map<String, ExceptionResolver> mMap = new HashMap<>();

    {
        // Nothing is stored under default, so for any tag other than web both lookups return null
        // and the dispatcher's resolver is left as it was.
        mMap.put("web", new GlobalExceptionHandler());
    }

    @Override
    public void onRegister(Context context, String tag, Register dispatcher) {
        ExceptionResolver resolver;
        resolver = mMap.get(tag);
        if (resolver == null) {
            resolver = mMap.get("default");
        }
        if (resolver != null) {
            // The dispatcher wraps it in a new ResolverWrapper, which replaces any earlier one.
            dispatcher.setResolver(resolver);
        }
    }
}
