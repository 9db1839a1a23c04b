package com.lorrovik.common.utils

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs [onGranted] once the camera permission is granted: at once when it already is, otherwise
 * after asking for it. A refusal shows [explain] and runs nothing.
 */
suspend fun ComponentActivity.checkCameraPermission(explain: String, onGranted: () -> Unit) {
    val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ||
        suspendCancellableCoroutine { continuation ->
            val key = "camera_permission_" + System.nanoTime()
            val holder = arrayOfNulls<androidx.activity.result.ActivityResultLauncher<String>>(1)
            val launcher = activityResultRegistry.register(key, ActivityResultContracts.RequestPermission()) { result ->
                holder[0]?.unregister()
                if (continuation.isActive) continuation.resume(result)
            }
            holder[0] = launcher
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(Manifest.permission.CAMERA)
        }
    if (granted) {
        onGranted()
    } else if (explain.isNotEmpty()) {
        Toast.makeText(this, explain, Toast.LENGTH_LONG).show()
    }
}
