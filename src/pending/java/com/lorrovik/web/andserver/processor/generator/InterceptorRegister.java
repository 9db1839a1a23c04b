package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.DispatcherHandler;
import com.yanzhenjie.andserver.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.agent.AgentInterceptor;
import app.agent.RequestInterceptor;

import registry.RegistrySink;
import registry.Registrar;

import app.web.AccessCodeInterceptor;
import app.web.WebAccessInterceptor;
import app.web.WebDisabledHandler;

public final class InterceptorRegister implements Registrar {

    /**
     * Only "web" has interceptors, and "default" is absent, so other tags register none.
     */
    private Map<String, List<RequestInterceptor>> mMap = new HashMap<>();

    {
        // List order is the order in which they are appended to mInterceptorList.
        List<RequestInterceptor> mList = new ArrayList<>();
        mList.add(new WebAccessInterceptor());
        mList.add(new AgentInterceptor(1));
        mList.add(new AgentInterceptor(2));
        mList.add(new WebDisabledHandler());
        mList.add(new AccessCodeInterceptor());
        mMap.put("web", mList);
    }

    @Override
    public void onRegister(Context context, String tag, RegistrySink dispatcher) {
        List<RequestInterceptor> list;
        list = mMap.get(tag);
        if (list == null) {
            list = new ArrayList<>();
        }
        // 注册默认的 RequestInterceptor 实现类
        List<RequestInterceptor> defList = mMap.get("default");
        if (defList != null && !defList.isEmpty()) {
            // This appends into the stored list, so repeated calls for the same tag grow it.
            list.addAll(defList);
        }
        if (!list.isEmpty()) {
            for (RequestInterceptor item : list) {
                DispatcherHandler dispatcherHandler = (DispatcherHandler) dispatcher;
                // A null item throws here, and interceptors added before it stay registered.
                Assert.notNull(item, "The interceptor cannot be null.");
                // 同一个拦截器只添加一次
                LinkedList interceptorList = dispatcherHandler.mInterceptorList;
                // contains uses equals, so registering the same tag twice adds no duplicates. The
                // lookup is a linear scan.
                if (!interceptorList.contains(item)) {
                    interceptorList.add(item);
                }
            }
        }
    }
}
