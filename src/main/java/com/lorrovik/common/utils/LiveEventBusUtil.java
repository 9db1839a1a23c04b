package com.lorrovik.common.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class LiveEventBusUtil {
    private LiveEventBusUtil() {
    }

    /**
     * 发布消息
     *
     * @param key  key值
     * @param data 消息
     */
    public static void post(String key, Object data) {
        // Delivers data to every observer of the channel named by key.
        LiveEventBus.get(key).post(data);
    }


}
