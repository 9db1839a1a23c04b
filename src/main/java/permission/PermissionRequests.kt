package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/** Thrown by [requestPermissions] when the user refuses one of the permissions asked for. */
class PermissionDeniedException(val permissions: List<String>) :
    Exception("Permission denied: " + permissions.joinToString())

private val requestCounter = AtomicInteger()

/**
 * Asks the system for [permissions] and waits for the answer; those already held are not asked again. Throws
 * [PermissionDeniedException] when any is refused.
 */
suspend fun FragmentActivity.requestPermissions(permissions: Array<String>) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return
    val result = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activityResultRegistry.register(
            "permissions#" + requestCounter.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { answer ->
            launcher?.unregister()
            if (continuation.isActive) continuation.resume(answer)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(missing.toTypedArray())
    }
    val denied = missing.filter { result[it] != true }
    if (denied.isNotEmpty()) throw PermissionDeniedException(denied)
}

/** As the array form, for a spread list of permissions. */
@JvmName("requestPermissionList")
suspend fun FragmentActivity.requestPermissions(vararg permissions: String) = requestPermissions(arrayOf(*permissions))
