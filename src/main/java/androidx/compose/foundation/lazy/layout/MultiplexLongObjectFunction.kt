/*
 * Packs several unrelated one-argument callbacks into one class and picks the body by kind on each
 * invoke. capturedObject and arg are cast to whatever the chosen branch needs, so a mismatched
 * kind or argument throws ClassCastException. Kinds 2, 5 and 7 have their own branches, and every
 * other kind runs the last one.
 */
package androidx.compose.foundation.lazy.layout

import android.content.Context
import android.view.MenuItem
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.lifecycle.MutableLiveData
import com.lorrovik.web.model.agent.AgentMediaDto
import com.lorrovik.web.service.AgentMediaCache
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import pelrebex.PelreBexMediaRow

/**
 * Single-argument function whose behaviour is picked by kind; what capturedLong and
 * capturedObject mean depends on the branch, and any kind above 7 falls to the backup-interval
 * branch.
 */
class MultiplexLongObjectFunction : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val capturedLong: Long

    @JvmField
    val capturedObject: Any?

    constructor(capturedLong: Long, capturedObject: Any?, kind: Int) {
        this.kind = kind
        this.capturedLong = capturedLong
        this.capturedObject = capturedObject
    }

    /**
     * Sets the same fields as the other constructor; only the order of the first two parameters
     * differs.
     */
    constructor(capturedObject: Any?, capturedLong: Long, kind: Int) {
        this.kind = kind
        this.capturedObject = capturedObject
        this.capturedLong = capturedLong
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            2 -> {
                val context = capturedObject as Context
                val row = arg as PelreBexMediaRow
                // The handle returned by the cache, not the row's mediaId, becomes both the DTO id
                // and the last segment of its URL path.
                val mediaId = AgentMediaCache.createHandle(context, row.mediaId, capturedLong)
                AgentMediaDto(
                    mediaId,
                    row.ownerType,
                    row.ownerId.toString(),
                    row.sortOrder,
                    "/api/agent/media/$mediaId"
                )
            }
            5 -> {
                val colorState = capturedObject as State<Color>
                val scope = arg as DrawScope
                // capturedLong is read as raw packed Color bits, and the state's colour is drawn
                // second over the whole area, so it covers this fill wherever it is opaque.
                scope.drawRect(Color(capturedLong.toULong()))
                scope.drawRect(colorState.value)
                Unit
            }
            7 -> {
                val layer = capturedObject as GraphicsLayer
                val scope = arg as DrawScope
                // 16 is the packed value of Color.Unspecified
                if (capturedLong != 16L) {
                    scope.drawRect(Color(capturedLong.toULong()))
                }
                // The layer is always drawn after any fill, so it sits on top.
                scope.drawLayer(layer)
                Unit
            }
            else -> {
                val activity = capturedObject as RemoteBackupStrategyActivity
                arg as MenuItem
                val backupPreferences = activity.viewModel
                val editor = backupPreferences.sp.edit()
                editor.putLong("backup_interval", capturedLong)
                (backupPreferences.backupIntervalLiveData as MutableLiveData<Long>).postValue(capturedLong)
                editor.apply()
                Unit
            }
        }
    }
}
