package app.solnoro.dispatch

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwwwwww_2
import camera.CaptureSessionHost
import androidx.compose.runtime.ValueHolder
import registry.ActivityResultDispatcher
import relay.ValueRelay

// Members of DispatchRunnable that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DispatchRunnableUnused {
            0 -> {
                // Every branch casts target and payload unchecked, so operands that do not match
                // kind throw ClassCastException.
                val holder = target as CallbackHolder
                holder.callback.deliver(requestId, payload)
            }
            1 -> (target as ValueRelay).relay(requestId, payload)
            2 -> {
                val dispatcher = target as ActivityResultDispatcher
                val result = (payload as ValueHolder).value
                val key = dispatcher.requestCodeToKey[requestId]
                // A request code with no registered key is dropped without storing anything.
                if (key != null) {
                    val callback = dispatcher.keyToCallback[key]?.callback
                    if (callback == null) {
                        // No registered callback: keep the result until one is registered
                        dispatcher.pendingResults.remove(key)
                        dispatcher.storedResults.put(key, result)
                    } else {
                        // remove() returns true only for a key still marked as launched, so the
                        // callback fires at most once per launch and a repeated result is ignored.
                        if (dispatcher.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            3 -> {
                val launcher = target as ActivityResultDispatcher
                val cause = payload as IntentSender.SendIntentException
                val fillIn = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        cause,
                    )
                // A failed IntentSender launch is reported as a cancelled result whose fill-in
                // intent carries the exception.
                launcher.dispatchResult(requestId, Activity.RESULT_CANCELED, fillIn)
            }
            4 -> {
                val host = target as CaptureSessionHost
                val session = payload as CameraCaptureSession
                (host.captureCallback as CameraCaptureSession.CaptureCallback)
                    .onCaptureSequenceAborted(session, requestId)
            }
            5 -> {
                val host = target as Wwwwwwwwwwwwwwwwwww_2
                val device = payload as CameraDevice
                host.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onError(device, requestId)
            }
}
