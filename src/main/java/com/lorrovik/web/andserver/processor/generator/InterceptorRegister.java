/*
 * Registers the request interceptors of a tag's group on the dispatcher, appending any group
 * stored under default. Only web has a group, so any other tag registers no interceptors.
 */
package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.agent.AgentInterceptor;

import app.web.AccessCodeInterceptor;
import app.web.WebAccessInterceptor;
import app.web.WebDisabledHandler;

public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    {
        List<HandlerInterceptor> mList = new ArrayList<>();
        mList.add(new WebAccessInterceptor());
        // The five interceptors are handed to the dispatcher in this list order, which includes
        // two AgentInterceptor instances built with 1 and 2.
        mList.add(new AgentInterceptor(1));
        mList.add(new AgentInterceptor(2));
        mList.add(new WebDisabledHandler());
        mList.add(new AccessCodeInterceptor());
        mMap.put("web", mList);
    }

    @Override
    public void onRegister(Context context, String tag, Register dispatcher) {
        List<HandlerInterceptor> list;
        list = mMap.get(tag);
        // An unknown tag gets an empty list, which the guard below then skips entirely.
        if (list == null) {
            list = new ArrayList<>();
        }
        // 注册默认的 HandlerInterceptor 实现类
        List<HandlerInterceptor> defList = mMap.get("default");
        // No default group is stored, so this lookup yields null and the web list is registered
        // unchanged.
        if (defList != null && !defList.isEmpty()) {
            list.addAll(defList);
        }
        if (!list.isEmpty()) {
            for (HandlerInterceptor item : list) {
                // The dispatcher rejects a null item and adds each interceptor only once.
                dispatcher.addInterceptor(item);
            }
        }
    }
}
