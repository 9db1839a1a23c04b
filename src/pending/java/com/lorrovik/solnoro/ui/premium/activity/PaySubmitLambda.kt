/*
 * Checks the access key typed into a dialog, then posts it as JSON with the lowercased device
 * brand, model and SDK level to an address built from encoded strings. The reply is parsed into a
 * key, stored locally through the presenter, and reported as success or error. If a check fails,
 * the error is shown on the input field and no request is made. The subscription is added to the
 * presenter's disposables.
 */
package com.lorrovik.solnoro.ui.premium.activity

import android.os.Build
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

class PaySubmitLambda(
  private val activity: PayActivity,
  private val textInputTag: TextInputLayout,
) : (MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    if (activity.viewModel.accessKey.isBlank()) {
      textInputTag.error =
        "35722b413572533735364342354c694e36494f39354c693635366d36".decode()
      return
    }

    // The key must have exactly counterMaxLength characters, and that count is also formatted into
    // the error message.
    if (activity.viewModel.accessKey.length != textInputTag.counterMaxLength) {
      textInputTag.error =
        "364b2b33364c36543559576c4a57546b7659336e6d6f546d7634446d744c766e6f49453d"
          .decode()
          .format(textInputTag.counterMaxLength)
      return
    }
    val presenter = (activity.presenter as PayPresenter)
    val string = activity.viewModel.accessKey
    val phoneModel = "${Build.BRAND} ${Build.MODEL}".lowercase(Locale.ROOT)
    val phoneSystem =
      "${Build.BRAND} ${Build.MODEL} android(${Build.VERSION.SDK_INT})".lowercase(Locale.ROOT)
    val repository = presenter.repository

    val params = JSONObject().apply {
      put("61325635".decode(), string)
      put("5a47563261574e6c546d46745a513d3d".decode(), phoneModel)
      put("5a47563261574e6c5357356d62773d3d".decode(), phoneSystem)
    }
      .toString()
      .toRequestBody(
        "application/json".toMediaTypeOrNull()
      )
    val host = "6148523063484d364c79393364336375654731756233526c4c6d4e766253383d".decode() +
      "595842704c325a79623235304c3359784c32466a64476c325958526c".decode()

    // The post and parseResult run on the IO scheduler; setKey2Local and the callbacks run on the
    // main thread, and success fires only after setKey2Local emits.
    presenter.addDisposable(
      repository.api.post(host, params)
        .map { serverResult -> repository.parseResult(serverResult) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap { result -> presenter.setKey2Local(cryptKey = result) }
        .subscribe(
          { presenter.onAddKeySuccess(string) },
          { error -> presenter.onAddKeyError(error) }
        )
    )
  }

  // 十六进制 → Base64 文本 → 按默认字符集解码后的字符串
  private fun String.decode(): String {
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
      // Each pair of hex digits makes one byte, with the first digit shifted into the high four
      // bits, so "4a" gives (4 shl 4) + 10 = 74.
      bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
    }
    // decodeBase64 returns null for invalid Base64, so the !! would then throw.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
  }
}
