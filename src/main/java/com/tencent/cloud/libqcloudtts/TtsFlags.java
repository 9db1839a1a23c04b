/*
 * Holds one boxed feature flag, ENABLED, set to true once by the static initializer.
 */
package com.tencent.cloud.libqcloudtts;

public final class TtsFlags {

    public static final Boolean ENABLED;

    static {
        ENABLED = true;
    }
}
