/*
 * Lists the three synthesis modes, each wrapped by the EngineMode constant of the same name.
 */
package com.tencent.cloud.libqcloudtts;

public enum SynthesisMode {
    ONLINE,
    OFFLINE,
    MIX
}
