package util

import android.content.Context
import android.content.Intent

/** Whether some installed app takes selected text (Intent.ACTION_PROCESS_TEXT). */
fun canProcessText(context: Context): Boolean {
    val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
    return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}
