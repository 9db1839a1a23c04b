/*
 * Handles a click in the review edit screen based on the action code the listener was built with.
 * Action 0 starts ReviewEditLaunchBlock in the activity's lifecycle scope. Any other action reads
 * several stored preference values to decide whether premium features are unlocked, and publishes
 * that result to KeywordHighlighter.premiumState. If unlocked, it sets the view model's
 * draftUpdater to true. Otherwise it shows a MaterialDialog with a highlighted tip text, a button
 * that opens the premium page and a dismiss button.
 */
package com.lorrovik.solnoro.ui.note.fragment

import actions.DialogActionHelper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import codec.StringCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogCallbacks
import com.lorrovik.solnoro.helper.DialogTextHelper
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.ui.camera.activity.ReviewEditLaunchBlock
import encoding.TextEncoding
import kotlinx.coroutines.launch
import concurrent2.UiHelper
import com.afollestad.materialdialogs.customview.customView

/**
 * The listener holds the activity and the action code and never changes them, so each instance
 * always takes the same branch on every click.
 */
class ReviewEditClickListener(@JvmField val activity: ReviewEditActivity, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 is singled out, so every other action value, negative or positive, falls through
        // to the unlock check.
        when (action) {
            0 -> {
                // Because it runs in lifecycleScope, the block is cancelled when the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ReviewEditLaunchBlock(activity, null))
            }
            else -> {
                // The tip text is built on every click, even when the unlock check passes and the
                // dialog that uses it is never shown.
                val content = StringCodec.bytesToString(
                    "defaultCharset(...)",
                    StringCodec.decode(
                        TextEncoding.Companion,
                        decodeHex("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                    )
                )
                // Only the settings flag reads through this local; the later reads fetch
                // App.instance().preferences again.
                val preferences = App.instance().preferences

                // All three stored values must be present besides the stored flag
                val unlockedBySettings =
                    StringCodec.readBoolean(
                        "defaultCharset(...)",
                        StringCodec.decode(TextEncoding.Companion, decodeHex("61584e4259335270646d46305a554a3551574e6a6233567564413d3d")),
                        preferences,
                        false
                    ) &&
                        (StringCodec.readString(
                            "defaultCharset(...)",
                            StringCodec.decode(TextEncoding.Companion, decodeHex("59574e6a6233567564413d3d")),
                            App.instance().preferences,
                            ""
                        ) ?: "").isNotBlank() &&
                        (StringCodec.readString(
                            "defaultCharset(...)",
                            StringCodec.decode(TextEncoding.Companion, decodeHex("636d566d636d567a6146527661325675")),
                            App.instance().preferences,
                            ""
                        ) ?: "").isNotBlank() &&
                        (StringCodec.readString(
                            "defaultCharset(...)",
                            StringCodec.decode(TextEncoding.Companion, decodeHex("59574e6a5a584e7a564739725a57343d")),
                            App.instance().preferences,
                            ""
                        ) ?: "").isNotBlank()

                // A missing value becomes "", so the blank and length checks below never see null.
                val key = StringCodec.readString(
                    "defaultCharset(...)",
                    StringCodec.decode(TextEncoding.Companion, decodeHex("61325635")),
                    App.instance().preferences,
                    ""
                ) ?: ""
                // A stored key of exactly ten characters plus the stored flag also unlocks
                val unlockedByKey = key.isNotBlank() && key.length == 10 &&
                    StringCodec.readBoolean(
                        "defaultCharset(...)",
                        StringCodec.decode(TextEncoding.Companion, decodeHex("61584e4259335270646d46305a513d3d")),
                        App.instance().preferences,
                        false
                    )

                // Either path is enough on its own; for example, one blank stored string fails the
                // first path, yet a ten-character key with its flag set still unlocks.
                val unlocked = unlockedBySettings || unlockedByKey
                // The result is written on every pass, so a false result also overwrites an
                // earlier true.
                KeywordHighlighter.premiumState().value = unlocked
                if (unlocked) {
                    // When unlocked, the draft update is triggered and no dialog is built.
                    activity.viewModel.draftUpdater.value = true
                } else {
                    UiHelper.prepare()
                    // The tip layout is inflated with no parent, so it is attached only when the
                    // dialog takes it as its custom view.
                    val contentView = LayoutInflater.from(activity).inflate(R.layout.review_use_tip_view, null)
                    contentView.findViewById<TextView>(R.id.tv_review_use_tip).text =
                        KeywordHighlighter.highlightKeywords(activity, content)

                    // A new dialog is created on each locked click; none is reused.
                    val dialog = MaterialDialog(activity)
                    DialogTextHelper.setTitle(
                        "defaultCharset(...)",
                        StringCodec.decode(TextEncoding.Companion, decodeHex("3562794136594361366175593537716e35346d49")),
                        dialog,
                        null,
                        1
                    )
                    dialog.customView(null, contentView)
                    // The positive button sends the user to the premium page through
                    // PremiumHelper.
                    dialog.positiveButton(
                        text = StringCodec.bytesToString(
                            "defaultCharset(...)",
                            StringCodec.decode(TextEncoding.Companion, decodeHex("355936373562794136594361"))
                        ),
                        click = { PremiumHelper.openPremiumPage(activity) }
                    )
                    dialog.negativeButton(
                        text = StringCodec.bytesToString(
                            "defaultCharset(...)",
                            StringCodec.decode(TextEncoding.Companion, decodeHex("3536694e355a434f"))
                        ),
                        click = DialogCallbacks.negativeClick
                    )
                    // The negative button is recoloured after negativeButton has configured it,
                    // and before show.
                    DialogActionHelper.getActionButton(dialog, WhichButton.NEGATIVE)
                        .updateTextColor(activity.getColor(R.color.colorTextSecondary))
                    dialog.show()
                }
            }
        }
    }

    // Turns a hex string back into its text, two digits per byte
    private fun decodeHex(hex: String): String {
        // The input must have an even length, one byte per two hex digits; for example, a 12-digit
        // string gives 6 bytes.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // For the pair "4a", the digit at i gives 4, shifted left four bits to 64 as the high
            // half, and combineHexDigits receives that value with the same index.
            bytes[i / 2] =
                StringCodec.combineHexDigits(hex, i, 1, 16, 16, StringCodec.hexDigitAt(i, 16, 16, hex) shl 4).toByte()
        }
        // The bytes are read as UTF-8, so multi-byte characters survive the round trip.
        return String(bytes, Charsets.UTF_8)
    }
}
