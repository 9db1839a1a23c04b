package result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The system document picker over the MIME types it is launched with (the SSF import's PDF): it hands back the picked
 * document's Uri, or null when nothing is picked. The SSF import asks for one document (allowMultiple false).
 */
class FilePickerContract(val allowMultiple: Boolean, val requestCode: Int) : ActivityResultContract<Array<String>, Any?>() {
    private val picker = ActivityResultContracts.OpenDocument()

    override fun createIntent(context: Context, input: Array<String>): Intent = picker.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = picker.parseResult(resultCode, intent)
}
