package com.lorrovik.solnoro.ui.premium.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.helper.EventHelper
import com.umeng.analytics.MobclickAgent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import okio.ByteString.Companion.decodeBase64

import java.nio.charset.Charset

/**
 * <pre>
 *     desc   : 跳转到支付宝
 * </pre>
 */
class AlipayRedirectAction(
  private val dialog: MaterialDialog,
  private val activity: PayActivity
) : (MaterialDialog) -> Unit {

  override fun invoke(it: MaterialDialog) {
    try {
      // 存入剪贴板
      dialog.getContext().apply {
        val content = decodeString("596d3976613235766447566659584277514445324d79356a6232303d")
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
          ClipData.newPlainText("text", content)
        )
      }
      // 弹出提示
      activity.apply {
        Toast.makeText(
          applicationContext,
          decodeString("35377134365a6530354c6d6d3570475935705376354c755935613664364c536d35592b33356265793561534e35596932"),
          Toast.LENGTH_SHORT
        ).show()
      }
      // 跳转到支付宝
      dialog.getContext().apply {
        // startActivity throws when no app handles this scheme. The catch turns that into the
        // error toast, after the clipboard has already been set.
        val intent = Intent(
          Intent.ACTION_VIEW,
          Uri.parse("alipayqr://platformapi/startapp?saId=20000116")
        )
        startActivity(intent)
      }
    } catch (e: Exception) {
      // 出错时弹出提示
      activity.apply {
        Toast.makeText(
          applicationContext,
          decodeString("35705376354c755935613664356f6d543562794135615378364c536c3737794d364b2b33356f6d4c3559716f3561364d356f6951364c3273364c536d3535714535704f4e354c3263"),
          Toast.LENGTH_SHORT
        ).show()
      }
    }
    // 友盟统计
    MobclickAgent.onEventObject(App.getContext(), "click_p_now", EventHelper.eventParams())
  }
}

// 十六进制转字节后按 UTF-8 得到 Base64 文本，再解码为字符串
private fun decodeString(hex: String): String {
  // Each pair of hex digits becomes one byte. For example, "a3" gives (10 shl 4) + 3 = 163, stored
  // as -93. Text that is not valid Base64 makes decodeBase64 return null, and !! then throws.
  val bytes = ByteArray(hex.length / 2)
  for (i in 0 until hex.length step 2) {
    bytes[i / 2] = ((hex[i].toString().toInt(16) shl 4) + hex[i + 1].toString().toInt(16)).toByte()
  }
  return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
