/*
 * Plain holder for one synthesis request's text, language, codec, session id, final flag and
 * parameters.
 */
package com.tencent.cloud.libqcloudtts.engine;

import java.util.Map;

/**
 * 合成请求对象
 */
public final class TtsRequest {

    public String codec;
    public Map<String, Object> params;
    public String language;
    public String text;
    public String sessionId;
    public Boolean isFinal;
}
