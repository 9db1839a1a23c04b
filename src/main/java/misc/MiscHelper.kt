package misc

import android.content.Context
import androidx.core.content.ContextCompat
import codec.Base64Codec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Helper steps: [decodeText] is a step of the hidden-string codec (stand-in, see [Base64Codec]) and decodes
 * nothing; [applyButtonColor] is ordinary code.
 */
object MiscHelper {
    @JvmStatic
    fun decodeText(codec: Base64Codec, text: String): ByteString = codec.decode(text).toByteString()

    /** Colours [button] of [dialog] with the colour resource [colorRes]. */
    @JvmStatic
    fun applyButtonColor(context: Context, colorRes: Int, button: DialogActionButton, dialog: MaterialDialog) {
        button.updateTextColor(ContextCompat.getColor(context, colorRes))
    }
}
