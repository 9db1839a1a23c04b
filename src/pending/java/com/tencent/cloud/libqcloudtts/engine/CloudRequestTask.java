/*
 * Chooses, for each request, whether TextToVoiceTask or OfflineSynthesisTask synthesizes the text,
 * based on connectivity and the shared OfflineTtsState singleton. Each chosen task runs on its own
 * thread while call blocks on its result. The decoder handed to those tasks is expected to fill
 * packet, and deliverResult then passes that packet to callback. An online failure stamps
 * lastFailureTime, which keeps later requests offline until a ProbeTask clears it.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs one synthesis request. The path depends on network state and shared failure state, and it
 * falls back to OfflineSynthesisTask when TextToVoiceTask returns an error.
 */
public final class CloudRequestTask implements Callable {

    /**
     * Holds the values from the most recent decoder callback. Each callback replaces it, and
     * deliverResult reads it.
     */
    public RequestPacket packet;

    /**
     * Receives the forwarded packet; when null, delivery is skipped.
     */
    public AudioListener callback;

    /**
     * Passed to every synthesis task this request starts, so their output lands in packet.
     */
    public ProtocolDecoder decoder;

    /**
     * Each task gets a new StringPair built from these two fields.
     */
    public StringPair stringPair;

    /** Holds the arguments of the last decoder callback until they are forwarded. */
    public static final class RequestPacket {
        public Map<String, Object> map;
        public TtsErrorResult errorResult;
        public String text;
        public int value;
        public StringPair pair;
        public ByteBuffer buffer;

        public RequestPacket() {
        }
    }

    /** Forwards the stored packet to the callback, if one is set. */
    public final void deliverResult() {
        // When callback is set, packet must already be non-null, because its fields are read
        // directly.
        if (this.callback != null) {
            this.callback.onAudioData(this.packet.buffer, this.packet.pair, this.packet.value, this.packet.text, this.packet.map, this.packet.errorResult);
        }
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        TtsErrorResult ttsErrorResult;
        FutureTask futureTask;
        // A null manager, or a missing or unavailable active network, forces offline mode.
        ConnectivityManager connectivityManager = (ConnectivityManager) TtsConfig.getInstance().context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                OfflineTtsState.getInstance().offlineMode = Boolean.valueOf(true);
            } else {
                // An available network only clears offline mode when no failure is recorded (for
                // example -1 after a successful probe); otherwise the flag is left for a probe to
                // reset.
                if (OfflineTtsState.getInstance().lastFailureTime <= 0) {
                    OfflineTtsState.getInstance().offlineMode = Boolean.valueOf(false);
                }
            }
        } else {
            OfflineTtsState.getInstance().offlineMode = Boolean.valueOf(true);
        }
        if (OfflineTtsState.getInstance().offlineMode) {
            futureTask = new FutureTask(new OfflineSynthesisTask(new StringPair(this.stringPair.first, this.stringPair.second), this.decoder));
            new Thread(futureTask).start();
            // Blocks until the offline task finishes; a non-null result is an error, returned
            // after delivery.
            TtsErrorResult ttsErrorResult2 = (TtsErrorResult) futureTask.get();
            if (ttsErrorResult2 != null) {
                deliverResult();
                return ttsErrorResult2;
            }
            deliverResult();
            // Example: a retryInterval of 30 becomes 600 while requestLimited is set, and 900
            // stays 900.
            int i = TtsConfig.getInstance().retryInterval;
            // After a request limit error, wait at least 600 seconds before probing again
            if (OfflineTtsState.getInstance().requestLimited.booleanValue()) {
                if (i < 600) {
                    i = 600;
                }
            }
            // Probe the online service again once the retry interval has passed
            if (!OfflineTtsState.getInstance().probing) {
                // Example: lastFailureTime 1000, now 1031, interval 30 gives 31 > 30, so a probe
                // starts; at exactly 30 it does not. No probe starts while the shared probing flag
                // is set.
                if (OfflineTtsState.getInstance().lastFailureTime > 0 && (System.currentTimeMillis() / 1000) - OfflineTtsState.getInstance().lastFailureTime > ((long) i)) {
                    new Thread(new ProbeTask(this)).start();
                }
            }
        } else {
            futureTask = new FutureTask(new TextToVoiceTask(new StringPair(this.stringPair.first, this.stringPair.second), this.decoder));
            new Thread(futureTask).start();
            ttsErrorResult = (TtsErrorResult) futureTask.get();
            if (ttsErrorResult != null) {
                // Only an error carrying pager delivers the online packet before fallback. Its
                // code can also set requestLimited, which lengthens the wait before the next
                // probe.
                if (ttsErrorResult.pager != null) {
                    deliverResult();
                    if (((String) ttsErrorResult.pager.code).equals("RequestLimitExceeded")) {
                        OfflineTtsState.getInstance().requestLimited = Boolean.valueOf(true);
                    }
                }
                // Fall back to the other synthesis path for this request
                OfflineTtsState.getInstance().lastFailureTime = System.currentTimeMillis() / 1000;
                OfflineTtsState.getInstance().offlineMode = Boolean.valueOf(true);
                // Cleared so that what is delivered afterwards comes from the offline run.
                this.packet = null;
                futureTask = new FutureTask(new OfflineSynthesisTask(new StringPair(this.stringPair.first, this.stringPair.second), this.decoder));
                new Thread(futureTask).start();
                ttsErrorResult = (TtsErrorResult) futureTask.get();
                if (ttsErrorResult != null) {
                    deliverResult();
                    return ttsErrorResult;
                }
            }
            deliverResult();
            // A successful online run returns null here.
            return ttsErrorResult;
        }
        // A successful offline run returns null after delivery and any probe launch.
        ttsErrorResult = null;
        return ttsErrorResult;
    }
}
