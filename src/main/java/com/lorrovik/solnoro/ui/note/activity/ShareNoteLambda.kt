/*
 * Suspend callback that requests storage permission, showing a share-specific tip, and passes the
 * helper a block that opens ShareCardActivity with the note, idea, author and book title as
 * extras.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import kotlinx.coroutines.CoroutineScope

class ShareNoteLambda(
    private val activity: FragmentActivity,
    private val note: String,
    private val idea: String,
    private val author: String,
    private val bookTitle: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tip: String = activity.getString(R.string.tip_share_requires_storage_permission)
        StoragePermissionHelper.requestStoragePermission(
            {
                val intent = Intent(activity, ShareCardActivity::class.java)
                // These string keys are the only link to the receiving screen, so renaming one
                // here alone leaves that extra absent there.
                intent.putExtra("note", this.note)
                intent.putExtra("idea", this.idea)
                intent.putExtra("author", this.author)
                intent.putExtra("bookTitle", this.bookTitle)
                activity.startActivity(intent)
            },
            activity,
            tip
        )
    }
}
