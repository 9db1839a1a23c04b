/*
 * Adds the selected mosaic candidates to the pending shelf, or shows a premium invite dialog when
 * the shelf would go over its limit. The selection is saved and cleared if the new total fits the
 * configured limit, or if stored preferences mark the user as premium. Otherwise a dialog shows
 * the over-limit message, and its positive button opens the premium page. Preference keys and
 * dialog labels are kept hex-encoded and rebuilt through decryptNote.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.snapshots.SnapshotStateList
import coil.ImageLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumDialogTracker
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import java.nio.charset.Charset

/** Rebuilds a stored text from its hex-encoded Base64 form. */
private fun decryptNote(hex: String): String {
  // Two hex digits make one byte, so an odd trailing digit is dropped.
  val bytes = ByteArray(hex.length / 2)
  var index = 0
  while (index < hex.length - 1) {
    // For digits '7' and 'f': (7 shl 4) + 15 = 127.
    bytes[index / 2] =
      ((Character.digit(hex[index], 16) shl 4) + Character.digit(hex[index + 1], 16)).toByte()
    index += 2
  }
  // The hex bytes spell Base64 text, which is decoded in turn using the platform default charset.
  val encoded = String(bytes, Charsets.UTF_8)
  return String(Base64.decode(encoded, Base64.DEFAULT), Charset.defaultCharset())
}

internal fun submitCandidates(
  viewModel: MosaicViewModel,
  context: Context,
  imageLoader: ImageLoader,
) {
  val coverW = viewModel.coverWidth
  val coverH = viewModel.coverHeight
  val selected: SnapshotStateList<Candidate> = viewModel.selectedCandidates
  // An empty selection changes nothing and shows no dialog.
  if (selected.isEmpty()) return

  val mosaicConfig = SpSecuritySettingHelper.getInstance(context).coverMosaicConfig
  val currentOnShelf = viewModel.pendingCandidates.size
  // The limit counts candidates already pending plus the new ones. For example, 3 pending plus 2
  // selected gives 5, which must not exceed stickerMaxLimit.
  val totalAfterAdd = selected.size + currentOnShelf
  val maxLimit = mosaicConfig.stickerMaxLimit

  if (totalAfterAdd <= maxLimit) {
    // Resets the view model before saving. A snapshot copy of the selection is passed, so clearing
    // the live list afterwards does not touch what is being saved.
    viewModel.reset()
    viewModel.saveCandidates(
      context = context,
      imageLoader = imageLoader,
      candidates = selected.toList(),
      coverWidth = coverW,
      coverHeight = coverH
    )
    selected.clear()
    return
  }

  val inviteMsg = context.resources.getString(
    R.string.sticker_add_over_limit_invite_tip,
    maxLimit,
  )

  // Premium is granted either by the stored flag with its three values, or by a 10-character code with its flag
  val isPremiumSubmit = App.instance.sp.getBoolean(
    decryptNote("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
  )
  // Each of the three string values must be non-blank, and only when the flag above is also set.
  val hasAuth = isPremiumSubmit &&
      App.instance.sp.getString(decryptNote("59574e6a6233567564413d3d"), "").orEmpty().isNotBlank() &&
      App.instance.sp.getString(decryptNote("636d566d636d567a6146527661325675"), "").orEmpty().isNotBlank() &&
      App.instance.sp.getString(decryptNote("59574e6a5a584e7a564739725a57343d"), "").orEmpty().isNotBlank()
  val keyValue = App.instance.sp.getString(decryptNote("61325635"), "") ?: ""
  // The key must be exactly ten characters long and have its own flag set.
  val hasKey = keyValue.isNotBlank() && keyValue.length == 10 &&
      App.instance.sp.getBoolean(decryptNote("61584e4259335270646d46305a513d3d"), false)
  val isPremium = hasAuth || hasKey

  // Publishes the result before branching, so observers see non-premium as well as premium.
  PremiumHelper.premiumState.value = isPremium
  if (isPremium) {
    viewModel.reset()
    viewModel.saveCandidates(
      context = context,
      imageLoader = imageLoader,
      candidates = selected.toList(),
      coverWidth = coverW,
      coverHeight = coverH
    )
    selected.clear()
    return
  }

  // Counts the dialog showing before it is built.
  PremiumDialogTracker.onShow()
  val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_mosaic_submit, null)
  dialogView.findViewById<TextView>(R.id.tvSubmitMessage).text =
    PremiumHelper.formatSubmitMessage(context, inviteMsg)

  val dialog = MaterialDialog(context)
  dialog.title(text = decryptNote("3562794136594361366175593537716e35346d49"))
  dialog.customView(view = dialogView)
  dialog.positiveButton(text = decryptNote("355936373562794136594361")) {
    PremiumHelper.openPremiumPage(context)
  }
  dialog.negativeButton(text = decryptNote("3536694e355a434f")) {
    it.dismiss()
  }
  // Only the negative button is recoloured. The positive button keeps the dialog's default colour.
  dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(
    context.getColor(R.color.colorTextHelper)
  )
  dialog.show()
}
