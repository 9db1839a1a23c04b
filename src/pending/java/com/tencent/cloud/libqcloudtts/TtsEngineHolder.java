/*
 * Holds a TtsTaskDispatcher in a volatile static instance that is shared across threads.
 */
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.TtsTaskDispatcher;

public final class TtsEngineHolder {

    public TtsTaskDispatcher listener;

    public volatile static TtsEngineHolder instance;
}
