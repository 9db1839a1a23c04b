package listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Click actions that carry an activity and a saved file; [actionId] picks the action. 10 opens the
 * saved image (a snackbar's "view" action after a share card is saved).
 */
class ActionClickListener(
    val actionId: Int,
    val activity: Activity,
    val fileUri: Uri,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            10 -> activity.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(fileUri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
