/*
 * Looks up the static resource configuration for a tag and lets it fill a Delegate. It then
 * registers the websites the Delegate holds as adapters and installs the Delegate's multipart
 * setting on the dispatcher.
 */
package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.web.StaticResourceConfig;

public final class ConfigRegister implements OnRegister {

    private Map<String, StaticResourceConfig> mMap = new HashMap<>();

    {
        // Only web has a configuration and nothing is stored under default, so for any other tag
        // both lookups return null and onRegister does nothing.
        mMap.put("web", StaticResourceConfig.WEB_FRONTEND);
    }

    @Override
    public void onRegister(Context context, String tag, Register dispatcher) {
        StaticResourceConfig config;
        config = mMap.get(tag);
        if (config == null) {
            config = mMap.get("default");
        }
        if (config != null) {
            // A fresh holder on each call collects the websites and upload settings that configure
            // puts into it.
            Delegate holder = Delegate.newInstance();

            // 其它静态资源设置
            // The upload resolver is read from the holder only after configure has filled it.
            config.configure(context, holder);
            List<Website> list = holder.getWebsites();
            // An empty website list registers no adapters, but the multipart setting is still
            // passed on below.
            if (!list.isEmpty()) {
                for (Website item : list) {
                    dispatcher.addAdapter(item);
                }
            }
            // 文件上传配置
            Multipart uploadResolver = holder.getMultipart();
            dispatcher.setMultipart(uploadResolver);
        }
    }
}
