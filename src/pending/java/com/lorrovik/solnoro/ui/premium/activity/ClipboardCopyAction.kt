/*
 * Copies text to the system clipboard, then shows a short toast. Both the text and the toast
 * message are rebuilt from embedded hex literals and passed through ByteData.decode. The dialog
 * given at construction supplies the context for the clipboard service, while the toast uses the
 * activity's application context.
 */
package com.lorrovik.solnoro.ui.premium.activity

import codec.decode
import bytes.ByteData
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog

import java.nio.charset.Charset

class ClipboardCopyAction(private val dialog: MaterialDialog, private val activity: PayActivity)
  : Function1<MaterialDialog, Unit>{

  override fun invoke(p1:MaterialDialog) {
    val mContext = dialog.getContext()
    // 十六进制文本按每两位还原为一个字节
    val hex = "63324e68636d566a636d39334d4867784f413d3d"
    val bf = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
      // Each pair of hex digits becomes one byte: the high digit is shifted left four bits and the
      // low digit is added, so "4f" gives 4*16+15 = 79.
      bf[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The decoded result is read back as text using the platform default charset.
    val copyString = ByteData.decode(String(bf)).string(Charset.defaultCharset())
    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val plainText = ClipData.newPlainText("text", copyString)
    cm.setPrimaryClip(plainText)
    //提示用户
    val hex2 = "356265793561534e35596932"
    val bf2 = ByteArray(hex2.length / 2)
    for (i in 0 until hex2.length step 2) {
      bf2[i / 2] = ((Character.digit(hex2[i], 16) shl 4) + Character.digit(hex2[i + 1], 16)).toByte()
    }
    val content = ByteData.decode(String(bf2)).string(Charset.defaultCharset())
    Toast.makeText(activity.applicationContext, content, Toast.LENGTH_SHORT).show()
  }

}
