/*
 * Turns mosaic candidates held by the editor's view model into stickers, in two variants:
 * ByLassoCancel takes every candidate, and BySelectionConfirm takes only those flagged isSelected.
 * Each variant reads the canvas size, returns early when there is nothing to submit, and compares
 * the sticker count plus the new candidates with stickerMaxLimit from ConfigManager. Within the
 * limit, or when values read from App's encryptedPreferences pass two checks, it pushes a
 * snapshot, hands the candidates to loadMosaic and removes them from the view model. Otherwise it
 * builds a limit dialog from a custom layout and shows it with a single dismiss button.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import codec.CodecSupport
import coil.ImageLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper as ConfigManager
import com.afollestad.materialdialogs.actions.getActionButton
import encoding.ByteCodec
import com.afollestad.materialdialogs.customview.customView

/**
 * 把马赛克候选提交为贴纸。
 *
 * 未超出贴纸上限时直接提交；超出上限时先读取本地保存的解锁状态，
 * 解锁则照常提交，否则弹出上限提示框。
 */
internal sealed class MosaicSelectionSubmitter() {
    /**
     * Lets each object be called like a function, for example ByLassoCancel(viewModel, context,
     * imageLoader). The caller picks the variant, and nothing is returned.
     */
    abstract operator fun invoke(
        viewModel: MosaicEditorViewModel,
        context: Context,
        imageLoader: ImageLoader
    )

    /**
     * Stateless singleton. Everything it reads or changes lives on the view model passed in, or in
     * preferences.
     */
    object ByLassoCancel : MosaicSelectionSubmitter() {
        override fun invoke(
            viewModel: MosaicEditorViewModel,
            context: Context,
            imageLoader: ImageLoader
        ) {
            // 提交全部候选，提交后清空候选列表。
            val offsetX = viewModel.getCanvasWidth()
            // Canvas width and height go to loadMosaic as the x and y offsets.
            val offsetY = viewModel.getCanvasHeight()
            // The clear() calls below act on this same reference.
            val candidates = viewModel.candidates
            // With no candidates it returns before reading config, so no snapshot is pushed and no
            // dialog appears.
            if (candidates.isEmpty()) return
            val config = ConfigManager.getInstance(context).coverMosaicConfig
            val loadMessage: Boolean
            // The check is inclusive. With 8 stickers, 2 candidates and a limit of 10, 8 + 2 = 10
            // passes, while a third candidate makes 11 and falls through to the preference checks.
            if (viewModel.stickers.size + candidates.size <= config.stickerMaxLimit) {
                // Runs before loadMosaic, while stickers and candidates still hold their
                // pre-submit contents.
                viewModel.pushSnapshot()
                // toList() gives loadMosaic its own list, so clearing candidates on the next line
                // does not empty what loadMosaic received.
                viewModel.loadMosaic(context, imageLoader, candidates.toList(), offsetX, offsetY)
                candidates.clear()
                return
            }
            // The limit value is the format argument of the message.
            val message = context.resources.getString(
                R.string.mosaic_performer_sticker_limit_reached_message,
                config.stickerMaxLimit,
            )
            val loadParam = App.instance().encryptedPreferences
            // Each preference key is built in two steps: decodeHex turns the hex literal into
            // text, and CodecSupport.decodeWith with ByteCodec turns that text into the key used
            // for the lookup.
            val adAKey = CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"))
            // First route: a boolean read with default false must be true, then three strings are
            // read in turn, each defaulting to empty. Any failing step sets loadMessage to false,
            // and later keys are not read.
            if (CodecSupport.readBoolean("defaultCharset(...)", adAKey, loadParam, false)) {
                val load = App.instance().encryptedPreferences
                val loadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("59574e6a6233567564413d3d")), load, "").orEmpty()
                if (loadValue.isNotBlank()) {
                    val debugLoad = App.instance().encryptedPreferences
                    val debugLoadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("636d566d636d567a6146527661325675")), debugLoad, "").orEmpty()
                    if (debugLoadValue.isNotBlank()) {
                        val debugCodeLoad = App.instance().encryptedPreferences
                        val debugCodeLoadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("59574e6a5a584e7a564739725a57343d")), debugCodeLoad, "").orEmpty()
                        // Reached only when the flag and the first two strings pass, so this last
                        // non-blank test decides loadMessage.
                        loadMessage = debugCodeLoadValue.isNotBlank()
                    } else {
                        loadMessage = false
                    }
                } else {
                    loadMessage = false
                }
            } else {
                loadMessage = false
            }
            // Second route, read whatever the first route gave.
            val load = App.instance().encryptedPreferences
            val loadAN = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61325635")), load, "").orEmpty()
            // Needs a non-blank value of exactly 10 characters. Because && short-circuits, the
            // second boolean is read only after the length test passes, so a 9-character value
            // gives false without reading it.
            val loadAS = (
                loadAN.isNotBlank() && loadAN.length == 10 && (
                    CodecSupport.readBoolean("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61584e4259335270646d46305a513d3d")), App.instance().encryptedPreferences, false)
                )
                )
            // Either route is enough. Both false leads to the limit dialog.
            val loadW = (loadMessage || loadAS)

            // Published before branching, so observers of KeywordHighlighter.liveData get the
            // result whether the submission goes ahead or the dialog opens.
            KeywordHighlighter.liveData.value = loadW

            // Same steps as the within-limit path, so the sticker count can end above
            // stickerMaxLimit here.
            if (loadW) {
                viewModel.pushSnapshot()
                viewModel.loadMosaic(context, imageLoader, candidates.toList(), offsetX, offsetY)
                candidates.clear()
                return
            }
            // Inflated with a null parent; the view joins the dialog later through customView.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_mosaic_select_limit, null)
            // The helper receives the formatted limit message and the layout's tvMsg text view.
            val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(context, message, view.findViewById<TextView>(R.id.tvMsg), context)
            val adIdentifier = CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("3562794136594361366175593537716e35346d49"))
            HelperUtils.showDialogMessage("defaultCharset(...)", adIdentifier, dialog, null, 1)
            // The inflated layout becomes the dialog body, after the helper above has been given
            // its tvMsg view.
            dialog.customView(null, view)
            HelperUtils.showLockedDialog(
                context,
                dialog,
                null,
                CodecSupport.decodeText("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("355936373562794136594361"))),
                1
            )
            // Only the negative button is configured, with ActionDispatcher.dismissDialog cast to
            // a MaterialDialog callback.
            dialog.negativeButton(
                null,
                CodecSupport.decodeText("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("3536694e355a434f"))),
                ActionDispatcher.dismissDialog as (MaterialDialog) -> Unit
            )
            // Final step: tints the negative button with R.color.primary and shows the dialog.
            // Nothing is submitted, and candidates stay as they were.
            HelperUtils.tintButtonAndShow(context, R.color.primary, dialog.getActionButton(WhichButton.NEGATIVE), dialog)
        }
    }

    /**
     * Follows the same steps as ByLassoCancel, but counts and submits only candidates whose
     * isSelected is true.
     */
    object BySelectionConfirm : MosaicSelectionSubmitter() {
        override fun invoke(
            viewModel: MosaicEditorViewModel,
            context: Context,
            imageLoader: ImageLoader
        ) {
            // 只提交已选中的候选，提交后从候选列表中移除它们。
            val offsetX = viewModel.getCanvasWidth()
            val offsetY = viewModel.getCanvasHeight()
            // filter builds a new list, so it goes to loadMosaic directly without toList().
            val candidates = viewModel.candidates.filter(Candidate::isSelected)
            if (candidates.isEmpty()) return
            val config = ConfigManager.getInstance(context).coverMosaicConfig
            val loadMessage: Boolean
            // Only selected items count: 9 stickers and 5 candidates with 1 selected, against a
            // limit of 10, gives 9 + 1 = 10 and passes.
            if (viewModel.stickers.size + candidates.size <= config.stickerMaxLimit) {
                viewModel.pushSnapshot()
                viewModel.loadMosaic(context, imageLoader, candidates, offsetX, offsetY)
                // Removes by the isSelected flag on the view model's list, not by identity with
                // the filtered list.
                viewModel.candidates.removeAll { it.isSelected }
                return
            }
            val message = context.resources.getString(
                R.string.mosaic_performer_sticker_limit_reached_message,
                config.stickerMaxLimit,
            )
            val loadParam = App.instance().encryptedPreferences
            val adAKey = CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"))
            // Same keys, order and short-circuiting as in ByLassoCancel.
            if (CodecSupport.readBoolean("defaultCharset(...)", adAKey, loadParam, false)) {
                val load = App.instance().encryptedPreferences
                val loadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("59574e6a6233567564413d3d")), load, "").orEmpty()
                if (loadValue.isNotBlank()) {
                    val debugLoad = App.instance().encryptedPreferences
                    val debugLoadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("636d566d636d567a6146527661325675")), debugLoad, "").orEmpty()
                    if (debugLoadValue.isNotBlank()) {
                        val debugCodeLoad = App.instance().encryptedPreferences
                        val debugCodeLoadValue = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("59574e6a5a584e7a564739725a57343d")), debugCodeLoad, "").orEmpty()
                        loadMessage = debugCodeLoadValue.isNotBlank()
                    } else {
                        loadMessage = false
                    }
                } else {
                    loadMessage = false
                }
            } else {
                loadMessage = false
            }
            val load = App.instance().encryptedPreferences
            val loadAN = CodecSupport.readString("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61325635")), load, "").orEmpty()
            val loadAS = (
                loadAN.isNotBlank() && loadAN.length == 10 && (
                    CodecSupport.readBoolean("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("61584e4259335270646d46305a513d3d")), App.instance().encryptedPreferences, false)
                )
                )
            // Either route lets the submission go ahead.
            val loadW = (loadMessage || loadAS)

            // Set before branching, as in ByLassoCancel.
            KeywordHighlighter.liveData.value = loadW

            if (loadW) {
                viewModel.pushSnapshot()
                viewModel.loadMosaic(context, imageLoader, candidates, offsetX, offsetY)
                // Unselected candidates remain on the list after this removal.
                viewModel.candidates.removeAll { it.isSelected }
                return
            }
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_mosaic_select_limit, null)
            val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(context, message, view.findViewById<TextView>(R.id.tvMsg), context)
            val adIdentifier = CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("3562794136594361366175593537716e35346d49"))
            HelperUtils.showDialogMessage("defaultCharset(...)", adIdentifier, dialog, null, 1)
            dialog.customView(null, view)
            HelperUtils.showLockedDialog(
                context,
                dialog,
                null,
                CodecSupport.decodeText("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("355936373562794136594361"))),
                1
            )
            dialog.negativeButton(
                null,
                CodecSupport.decodeText("defaultCharset(...)", CodecSupport.decodeWith(ByteCodec.Companion, decodeHex("3536694e355a434f"))),
                ActionDispatcher.dismissDialog as (MaterialDialog) -> Unit
            )
            // Shows the dialog, leaving stickers and candidates untouched.
            HelperUtils.tintButtonAndShow(context, R.color.primary, dialog.getActionButton(WhichButton.NEGATIVE), dialog)
        }
    }
}

/** 把十六进制字符串按 UTF-8 还原为文本。 */
private fun decodeHex(hex: String): String {
    // Two hex digits make one byte, so the array holds length / 2 bytes. For example, "4142" fills
    // two bytes.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // The high digit shifted left by four, plus the low digit. For "4f", 4 shl 4 = 64, plus 15
        // gives 79; values above 127 become negative bytes with the same bits.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The bytes are read as UTF-8, so a multibyte character needs all of its bytes in order.
    return String(bytes, Charsets.UTF_8)
}
