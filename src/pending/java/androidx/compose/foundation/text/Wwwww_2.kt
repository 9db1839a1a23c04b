/*
 * Packs several zero-argument bodies into one function object. The opcode picks the body, which
 * reads the payload and a Boolean flag fixed at construction. The bodies emit Unit to a flow,
 * build and raise a connection-pool timeout message, test a string for blankness, color the
 * window's status and navigation bars, or either flag a cookie request or open another activity.
 * The payload's expected type depends on the opcode, so a mismatched pair fails with a
 * ClassCastException.
 */
package androidx.compose.foundation.text

import android.content.Intent
import android.database.SQLException
import android.os.Build
import android.view.Window
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity

class Wwwww_2(
    @JvmField val payload: Any?,
    @JvmField val isSynchronizedObject: Boolean,
    @JvmField val opcode: Int
) : () -> Any? {

    /**
     * Lets callers pass the flag first, building the same object as the primary constructor.
     */
    constructor(isSynchronizedObject: Boolean, payload: Any?, opcode: Int) : this(payload, isSynchronizedObject, opcode)

    // Each opcode selects one of the lambda bodies that share this class.
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val inputState = payload as androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Emission happens only when the flag is set and the state yields a non-null flow.
                if (isSynchronizedObject) {
                    val flow = inputState.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                    if (flow != null) {
                        (flow as kotlinx.coroutines.flow.Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Unit)
                    }
                }
                Unit
            }
            1 -> {
                val pools = payload as androidx.room.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // The flag names the wanted connection kind, while the message always lists the
                // writer pool before the reader pool. For example, a reader timeout reads "Timed
                // out attempting to acquire a reader connection." followed by both pool dumps.
                val mode = if (isSynchronizedObject) "reader" else "writer"
                val sb = StringBuilder()
                sb.append("Timed out attempting to acquire a " + mode + " connection.")
                sb.append("\n\nWriter pool:\n")
                pools.Illllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sb)
                sb.append("Reader pool:")
                sb.append('\n')
                pools.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sb)
                val message = sb.toString()
                // The raised exception passes on to the caller.
                try {
                    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(5, message)
                    throw NullPointerException()
                } catch (e: SQLException) {
                    throw e
                }
            }
            2 -> {
                val s = payload as String
                // True only for a blank string with the flag cleared: "  " gives true, "a" gives
                // false, and any string gives false once the flag is set.
                if (isSynchronizedObject || !s.isBlank()) false else true
            }
            3 -> {
                val holder = payload as app.ui.window.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val transparent = androidx.compose.ui.graphics.Color.Transparent
                val transform = app.ui.window.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val window: Window? = holder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val controller = holder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The controller calls bracket the status bar update: this one runs before it and
                // Www runs after, each with the same flag.
                if (controller != null) {
                    (controller.Illllllllll as kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2)
                        .Kkkkkkkkkkkkkkkkkkkkkkkkkk(isSynchronizedObject)
                }
                if (window != null) {
                    // Uses the transformed transparent color only when the flag is set and the
                    // controller is absent or its Wwwwwwww() is false; otherwise plain transparent
                    // is used.
                    window.setStatusBarColor(
                        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwww(
                            if (isSynchronizedObject
                                && (controller == null
                                        || !(controller.Illllllllll as kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2)
                                    .Wwwwwwww())
                            ) {
                                (transform.invoke(androidx.compose.ui.graphics.Wwwwwwwwww_2(transparent)) as androidx.compose.ui.graphics.Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            } else {
                                transparent
                            }
                        )
                    )
                }
                if (controller != null) {
                    (controller.Illllllllll as kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2)
                        .Www(isSynchronizedObject)
                }
                // Runs only from API level 29 and only when a window is present.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(window)
                }
                if (window != null) {
                    // Makes the same choice as the status bar, but gated by Wwwwwwwww() instead of
                    // Wwwwwwww().
                    window.setNavigationBarColor(
                        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwww(
                            if (isSynchronizedObject
                                && (controller == null
                                        || !(controller.Illllllllll as kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2)
                                    .Wwwwwwwww())
                            ) {
                                (transform.invoke(androidx.compose.ui.graphics.Wwwwwwwwww_2(transparent)) as androidx.compose.ui.graphics.Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            } else {
                                transparent
                            }
                        )
                    )
                }
                Unit
            }
            else -> {
                val bookSearchSettingActivity = payload as BookSearchSettingActivity
                // With the flag set, the view model's cookieRequested state is raised instead of
                // launching the activity through an explicit Intent.
                if (isSynchronizedObject) {
                    bookSearchSettingActivity.viewModel.cookieRequested.value = true
                } else {
                    bookSearchSettingActivity.startActivity(Intent(bookSearchSettingActivity, GetDoubanCookieActivity::class.java))
                }
                Unit
            }
        }
    }
}
