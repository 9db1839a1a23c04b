package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.lorrovik.common.utils.PathUtils

/**
 * Picture sources for an edit page, by kind: 7 picks a picture from the album, 6 takes a photo
 * into a new local file. Either hands back the picture's Uri, or null when cancelled.
 */
class ResultContract(private val kind: Int) : ActivityResultContract<Unit?, Uri?>() {
    /** The file the camera writes, for kind 6. */
    private var photoUri: Uri? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        if (kind == 6) {
            val file = PathUtils.createFilePath(context, "jpg")
            val uri = FileProvider.getUriForFile(context, "com.example.solnoro", file)
            photoUri = uri
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != android.app.Activity.RESULT_OK) return null
        return if (kind == 6) photoUri else intent?.data
    }
}
