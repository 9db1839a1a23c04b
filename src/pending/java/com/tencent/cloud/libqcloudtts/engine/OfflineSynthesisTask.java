/*
 * Runs one offline text-to-speech request as a Callable. call() checks the shared AuthManager
 * flags and the text length, configures the native engine, prepares the text, and pulls PCM chunks
 * until the engine reports completion. It then wraps the 16-bit samples in a WAV header. Every
 * outcome except an encoding exception is reported once through the internal listener, which
 * forwards to the optional callback. call() also returns the error, or null on success, so a
 * Future can read the outcome.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Log;

import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsErrorResult;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.QCloudOflineTtsNative;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Callable;

import auth.AuthManager;

public final class OfflineSynthesisTask implements Callable {
    /**
     * 待合成请求
     */
    public final StringPair request;

    /**
     * 合成音频数据回调
     */
    public final AudioListener callback;

    /**
     * 转发给 callback 的内部监听, 统一使用本任务的请求
     */
    public final AudioListener listener;

    public OfflineSynthesisTask(StringPair request,
                                AudioListener callback) {
        this.request = request;
        this.callback = callback;
        // The wrapper always passes this task's request and drops the description and status map,
        // sending null for both. It tolerates a null callback.
        this.listener = new AudioListener() {
            @Override
            public final void onAudioData(ByteBuffer buffer,
                                    StringPair request, int ttsVoiceSpeechTye, String description,
                                    Map<String, Object> bufferStatusMap,
                                    TtsErrorResult error) {
                if (null != OfflineSynthesisTask.this.callback) {
                    OfflineSynthesisTask.this.callback.onAudioData(buffer,
                            OfflineSynthesisTask.this.request,
                            ttsVoiceSpeechTye, null, null,
                            error);
                }
            }
        };
    }

    @Override
    public final Object call() {

        long start = System.currentTimeMillis();
        TtsErrorResult error = null;
        // Order matters: authorization is checked first, then initialization, then length. Only
        // the first failing check produces an error.
        if (!AuthManager.getInstance().authorized) {
            error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE);
            if (null != listener) {
                listener.onAudioData(null,
                        request, 1, null, null,
                        error);
            }
        } else if (!AuthManager.getInstance().initialized) {
            error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE);
            if (null != listener) {
                listener.onAudioData(null,
                        request, 1, null, null,
                        error);
            }
        } else if (request.first.length() > 1024) {
            // The limit counts Java chars of the request text, not encoded bytes.
            error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG);
            if (null != listener) {
                listener.onAudioData(null,
                        request, 1, null, null,
                        error);
            }
        } else {
            QCloudOflineTtsNative.setVoiceName(null);
            // 设置语速
            QCloudOflineTtsNative.setSpeed(TtsConfig.getInstance().speed);
            // 设置音量
            QCloudOflineTtsNative.setVolume(TtsConfig.getInstance().volume);

            try {
                // The text is encoded as GBK before reaching native code. If the runtime lacks
                // that charset, control jumps to the catch below.
                int ret = QCloudOflineTtsNative.prepare(request.first.getBytes("GBK"));
                if (ret < 0) {
                    Log.d("QCloudOfflineEngine", "prepare failed!");
                    // -111 is the only negative result mapped to the voice-authorization error.
                    // Every other negative value becomes the generic offline failure.
                    if (ret == -111)
                        error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE);
                    else
                        error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_FAILURE);
                    if (null != listener) {
                        listener.onAudioData(null,
                                request, 1, null, null,
                                error);
                    }
                } else {

                    // This is 5,120,000 samples per buffer, roughly 10 MB of shorts. The same size
                    // is used for both the chunk buffer and the accumulated output.
                    final int MAX_PCM_DATA_LEN = 102400 * 50 * 1;
                    short[] tmpTTSPCMData;
                    short[] tmpFinalTTSPCMData = new short [MAX_PCM_DATA_LEN]; // 存放最终的pcm数据
                    int[]   pSampleRate = new int[1];

                    int pcmLength = 0;
                    long start_time = System.currentTimeMillis();
                    while (true) {
                        tmpTTSPCMData = new short [MAX_PCM_DATA_LEN]; // 每次合成MAX_PCM_DATA_LEN的pcm数据
                        // After each call, pSampleRate[0] is used as the number of samples written
                        // into this chunk, not as a rate. The returned value controls the loop.
                        ret = QCloudOflineTtsNative.synthesize(tmpTTSPCMData, MAX_PCM_DATA_LEN, pSampleRate, 1);

                        // The comparison is strict. A chunk that would reach or pass the buffer
                        // end is skipped whole rather than truncated, and the loop still
                        // continues. For example, with 5,119,000 samples stored, a 1,000-sample
                        // chunk is dropped.
                        if (MAX_PCM_DATA_LEN > pcmLength + pSampleRate[0]) {
                            System.arraycopy(tmpTTSPCMData, 0, tmpFinalTTSPCMData, pcmLength, pSampleRate[0]);
                            pcmLength += pSampleRate[0];
                        }

                        // A positive result means more audio remains. Zero ends normally, and a
                        // negative value ends with a failure.
                        if (ret <= 0) {
                            break;
                        }
                    }

                    Log.d("QCloudOfflineEngine", String.format("synthesize consuming: %dms", System.currentTimeMillis() - start_time));
                    // The engine is reset after every synthesis, whether it succeeded or failed.
                    QCloudOflineTtsNative.reset();

                    if (ret < 0) {
                        Log.d("QCloudOfflineEngine", "synthesize failed!");
                        error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_FAILURE);
                        if (null != listener) {
                            listener.onAudioData(null,
                                    request, 1, null, null,
                                    error);
                        }
                    } else {
                        // Each sample becomes two bytes, low byte first (little-endian). For
                        // example, the sample 0x1234 becomes 0x34 then 0x12.
                        byte[] bytes = new byte[pcmLength << 1];
                        for (int i = 0; i < pcmLength; ++i) {
                            // 低字节
                            bytes[i << 1] = (byte) (tmpFinalTTSPCMData[i] & 0xff);
                            // 高字节
                            bytes[(i << 1) + 1] = (byte) ((tmpFinalTTSPCMData[i] >> 8) & 0xff);
                        }

                        // TTS请求的音色为16k调整

                        byte[] wavHeader = new byte[]{
                                0x52, 0x49, 0x46, 0x46,     // RIFF
                                (byte) ((36 + (pcmLength << 1)) & 0xff), (byte) ((36 + (pcmLength << 1)) >> 8 & 0xff),
                                (byte) ((36 + (pcmLength << 1)) >> 16 & 0xff), (byte) ((36 + (pcmLength << 1)) >> 24 & 0xff),
                                0x57, 0x41, 0x56, 0x45,     // WAVE
                                0x66, 0x6D, 0x74, 0x20,     // fmt

                                0x10, 0x00, 0x00, 0x00,     // Subchunk1Size
                                0x01, 0x00,                 // AudioFormat - PCM
                                0x01, 0x00,                 // NumChannels - 1
                                (byte) 0x80, 0x3E, 0x00, 0x00,   // SampleRate - 16K
                                0x00, 0x7D, 0x00, 0x00,     // ByteRate
                                0x02, 0x00,                 // BlockAlign
                                0x10, 0x00,                 // BitsPerSample - 16
                                0x64, 0x61, 0x74, 0x61,     // data
                                (byte) (pcmLength << 1 & 0xff), (byte) (pcmLength << 1 >> 8 & 0xff),
                                (byte) (pcmLength << 1 >> 16 & 0xff), (byte) (pcmLength << 1 >> 24 & 0xff),
                        };

                        // The header is 44 bytes. For example, 1,000 samples give 2,000 data
                        // bytes, a RIFF size field of 2,036 and a 2,044-byte array.
                        byte[] data = new byte[44 + (pcmLength << 1)];
                        System.arraycopy(wavHeader, 0, data, 0, wavHeader.length);
                        System.arraycopy(bytes, 0, data, wavHeader.length, bytes.length);

                        String logStr = String.format("data len: %d", data.length);
                        Log.d("QCloudOfflineEngine", logStr);
                        if (null != listener) {
                            // The buffer wraps the array directly and starts at position 0. The
                            // WAV header is included, not just raw PCM.
                            ByteBuffer buffer = ByteBuffer.wrap(data);
                            listener.onAudioData(buffer,
                                    request, 1, null, null,
                                    null);
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // On this path the listener is never called. The error reaches the caller only
                // through the return value.
                e.printStackTrace();
                error = new TtsErrorResult(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_FAILURE);
            }
        }

        Log.d("OfflineTask", "offline time: " + (System.currentTimeMillis() - start) + "ms");

        // This returns null on success. On failure it returns the same error object already passed
        // to the listener, except on the encoding path.
        return error;
    }
}
