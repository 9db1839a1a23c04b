/*
 * Opens a system screen for the app's security or permission settings as soon as the host activity
 * is created. If the build display id contains "flyme", it first tries a vendor intent that
 * carries the package name, and falls back to CalendarUtils.openAppSecSettings if that intent
 * fails. Otherwise it goes straight to that helper. When the vendor screen returns with request
 * code 199, a FragmentActionRunnable is posted to the main thread after 500 ms.
 */
package appsec

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.setup.BooleanCallback
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import app.ui.support.UiHelper
import app.ui.util.CalendarUtils
import java.util.Locale

class AppSecFragment() : Fragment() {

    companion object {
        @JvmField
        var listener: BooleanCallback? = null
    }

    /**
     * Ignores flags and delegates to the no-argument constructor, which the framework needs to
     * re-create the fragment.
     */
    constructor(flags: Int) : this()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val rom: String? = UiHelper.getSystemProperty("ro.build.display.id")
        // The first contains is case-sensitive, and the lowercase check also catches spellings
        // such as "Flyme".
        if (!TextUtils.isEmpty(rom)) {
            // Flyme (Meizu) ROMs have their own app permission screen
            if (rom!!.contains("flyme") || rom.lowercase(Locale.getDefault())
                    .contains("flyme")
            ) {
                try {
                    val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                    intent.putExtra("packageName", this.activity.packageName)
                    // Request code 199 must match the check in onActivityResult, or the follow-up
                    // action never runs.
                    this.startActivityForResult(intent, 199)
                    return
                } catch (e: Exception) {
                    try {
                        Log.getStackTraceString(e)
                        CalendarUtils.openAppSecSettings(this)
                        return
                    } catch (fallbackError: Exception) {
                        Log.getStackTraceString(fallbackError)
                        return
                    }
                }
            }
        }
        try {
            CalendarUtils.openAppSecSettings(this)
            return
        } catch (e: Exception) {
            Log.getStackTraceString(e)
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 199) {
            // The result code and data are ignored. Any return with code 199, cancelled or not,
            // triggers the runnable after 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(FragmentActionRunnable(10, this), 500)
        }
    }
}
