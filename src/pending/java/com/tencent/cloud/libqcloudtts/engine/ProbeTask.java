/*
 * Checks in the background whether online synthesis works again, running TextToVoiceTask with the
 * request's first string, "0" and no decoder. While it runs it sets the shared probing flag. It
 * restamps lastFailureTime so the next retry window counts from the probe start. On success it
 * clears the failure time, offline mode and request-limit flag.
 */
package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsErrorResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ProbeTask implements Runnable {
    public final CloudRequestTask task;

    public ProbeTask(CloudRequestTask cloudRequestTask) {
        this.task = cloudRequestTask;
    }

    @Override
    public final void run() {
        OfflineTtsState.getInstance().probing = Boolean.valueOf(true);
        OfflineTtsState.getInstance().lastFailureTime = System.currentTimeMillis() / 1000;
        FutureTask futureTask = new FutureTask(new TextToVoiceTask(new StringPair(this.task.stringPair.first, "0"), null));
        new Thread(futureTask).start();
        try {
            // A successful probe leaves offline mode
            if (((TtsErrorResult) futureTask.get()) == null) {
                OfflineTtsState.getInstance().lastFailureTime = -1;
                OfflineTtsState.getInstance().offlineMode = Boolean.valueOf(false);
                OfflineTtsState.getInstance().requestLimited = Boolean.valueOf(false);
            }
        } catch (InterruptedException | ExecutionException e) {
        }
        // Reached even after an exception, so later requests can start another probe.
        OfflineTtsState.getInstance().probing = Boolean.valueOf(false);
    }
}
