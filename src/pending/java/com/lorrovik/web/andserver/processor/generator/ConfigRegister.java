package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ConfigHolder;

import registry.RegistrySink;
import registry.Registrar;

import resource.ResourceHandlerEntry;

import upload.UploadResolver;

import app.web.StaticResourceConfig;

public final class ConfigRegister implements Registrar {

    /**
     * Only "web" has a config, and "default" is absent, so other tags configure nothing.
     */
    private Map<String, StaticResourceConfig> mMap = new HashMap<>();

    {
        mMap.put("web", new StaticResourceConfig(0));
    }

    @Override
    public void onRegister(Context context, String tag, RegistrySink dispatcher) {
        StaticResourceConfig config;
        config = mMap.get(tag);
        if (config == null) {
            config = mMap.get("default");
        }
        if (config != null) {
            ConfigHolder holder = new ConfigHolder(28, false);

            // 其它静态资源设置
            List<ResourceHandlerEntry> list = new ArrayList<>();
            // The list is attached before configure runs, so entries the config adds land here and
            // are registered below.
            holder.resourceHandlers = list;
            // The upload resolver is read from the holder only after configure has filled it.
            config.configure(context, holder);
            if (!list.isEmpty()) {
                for (ResourceHandlerEntry item : list) {
                    ((DispatcherHandler) dispatcher).addAdapter(item);
                }
            }
            // 文件上传配置
            UploadResolver uploadResolver = (UploadResolver) holder.uploadResolver;
            ((DispatcherHandler) dispatcher).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = uploadResolver;
        }
    }
}
