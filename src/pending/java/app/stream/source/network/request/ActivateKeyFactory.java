/*
 * Supplies an HttpClient event listener factory that gives each call its own new
 * StatsEventListener, so timing fields are never shared between calls.
 */
package app.stream.source.network.request;

import httpclient.EventListener;
import httpclient.HttpCall;
import httpclient.HttpClient;

/**
 * 提供统计请求耗时的事件监听工厂
 */
public class ActivateKeyFactory extends BaseKeyFactory {

    public HttpClient client;

    /**
     * 为每个请求创建耗时统计监听
     */
    public EventListener.Factory eventListenerFactory = new EventListener.Factory() {

        @Override
        public EventListener create(HttpCall call) {
            return new StatsEventListener();
        }
    };

}
