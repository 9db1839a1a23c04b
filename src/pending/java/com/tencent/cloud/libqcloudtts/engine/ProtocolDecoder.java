/*
 * Captures each audio callback from a synthesis task into a new RequestPacket on the owning
 * CloudRequestTask, replacing any earlier one. As a result, deliverResult forwards only the
 * arguments of the last callback. The class only stores the values; it neither decodes nor
 * forwards them.
 */
package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.nio.ByteBuffer;
import java.util.Map;

public final class ProtocolDecoder implements AudioListener {
    public final CloudRequestTask task;

    public ProtocolDecoder(CloudRequestTask cloudRequestTask) {
        this.task = cloudRequestTask;
    }

    @Override
    public final void onAudioData(ByteBuffer byteBuffer, StringPair stringPair, int i, String str, Map<String, Object> map, TtsErrorResult ttsErrorResult) {
        CloudRequestTask.RequestPacket requestPacket = new CloudRequestTask.RequestPacket();
        this.task.packet = requestPacket;
        requestPacket.buffer = byteBuffer;
        requestPacket.pair = stringPair;
        requestPacket.value = i;
        requestPacket.errorResult = ttsErrorResult;
        requestPacket.text = str;
        requestPacket.map = map;
    }
}
