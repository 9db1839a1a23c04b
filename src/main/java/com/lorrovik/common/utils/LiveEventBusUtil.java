package com.lorrovik.common.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class LiveEventBusUtil {
    private LiveEventBusUtil() {
    }

    /** The shared bus that the base screens hand out; channels are opened with with(key, type). */
    public static final LiveEventBusUtil INSTANCE = new LiveEventBusUtil();

    /** The channel named by key, carrying values of type. */
    public <T> Observable<T> with(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }

    /** The channel named by key, carrying any value. */
    public Observable<Object> with(String key) {
        return LiveEventBus.get(key);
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
