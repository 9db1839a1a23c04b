/*
 * Applies the static-resource configuration chosen for a server group to the dispatcher when that
 * group registers. The only entry maps "note_import" to StaticResourceConfig.BACKUP_RESOURCE. A
 * scheme with no entry falls back to "default", which is never stored, so nothing happens for it.
 * The chosen config fills a fresh Delegate, whose websites are added as adapters and whose
 * multipart setting is handed to the dispatcher.
 */
package com.lorrovik.common.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import app.web.StaticResourceConfig;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



public final class ConfigRegister implements OnRegister {

    private Map<String, StaticResourceConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("note_import", StaticResourceConfig.BACKUP_RESOURCE);
    }

    @Override
    public void onRegister(Context context, String scheme, Register dispatcherHandler) {
        StaticResourceConfig webConfig = mMap.get(scheme);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }
        if (webConfig != null) {
            Delegate baseConfigHandler = Delegate.newInstance();
            List<Website> baseConfigHandlers = baseConfigHandler.getWebsites();
            webConfig.configure(context, baseConfigHandler);
            if (!baseConfigHandlers.isEmpty()) {
                for (Website t : baseConfigHandlers) {
                    ((DispatcherHandler) dispatcherHandler).addAdapter(t);
                }
            }
            // The multipart setting is passed on whether or not any websites were added.
            Multipart resolver = baseConfigHandler.getMultipart();
            ((DispatcherHandler) dispatcherHandler).setMultipart(resolver);
        }
    }
}
