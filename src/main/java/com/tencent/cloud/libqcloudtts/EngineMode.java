/*
 * Maps each engine mode one-to-one onto the SynthesisMode constant of the same name, returned by
 * getMode.
 */
package com.tencent.cloud.libqcloudtts;

public enum EngineMode {
    ONLINE(SynthesisMode.ONLINE),
    OFFLINE(SynthesisMode.OFFLINE),
    MIX(SynthesisMode.MIX);

    private final SynthesisMode mTtsEnum;
    EngineMode(SynthesisMode ttsEnum) {
        this.mTtsEnum = ttsEnum;
    }

    public SynthesisMode getMode() {
        return mTtsEnum;
    }
}
