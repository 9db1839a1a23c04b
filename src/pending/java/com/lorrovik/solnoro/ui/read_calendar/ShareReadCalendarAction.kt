/*
 * Resolves one of three results by a numeric step: step 0 returns the app's PreferenceStore, step
 * 1 checks premium status and may open a locked-feature dialog, and any other step triggers a back
 * press. Step 1 reads several preference entries whose keys, like every dialog text, are stored as
 * hex literals and turned into strings through decodeText. The computed premium status is
 * published to KeywordHighlighter.premiumState before the dialog decision is made.
 */
package com.lorrovik.solnoro.ui.read_calendar

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.widget.TextView
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.PremiumLockedDialogListener
import functional.Provider
import app.settings.PreferenceStore
import java.nio.charset.Charset

/**
 * The step is fixed at construction, so each instance always yields the same kind of result when
 * invoked.
 */
class ShareReadCalendarAction(
    private val activity: ShareReadCalendarActivity,
    private val step: Int,
) : Provider<Any> {

    /**
     * Steps 1 and else return Unit so that every branch fits the Provider's Any type.
     */
    override fun invoke(): Any = when (step) {
        0 -> PreferenceStore.getInstance(activity.application)
        1 -> {
            val hint = decodeText("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
            // Premium by flag requires a stored boolean set to true and three stored strings that
            // are all non-blank; a missing string counts as blank.
            val premiumByFlag =
                App.instance.preferences.getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false) &&
                    !(App.instance.preferences.getString(decodeText("59574e6a6233567564413d3d"), "") ?: "").isBlank() &&
                    !(App.instance.preferences.getString(decodeText("636d566d636d567a6146527661325675"), "") ?: "").isBlank() &&
                    !(App.instance.preferences.getString(decodeText("59574e6a5a584e7a564739725a57343d"), "") ?: "").isBlank()
            val storedValue = App.instance.preferences.getString(decodeText("61325635"), "") ?: ""
            // The second route needs a non-blank stored value of exactly 10 characters and another
            // boolean set to true.
            val premiumByValue = !storedValue.isBlank() && storedValue.length == 10 &&
                App.instance.preferences.getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
            val isPremium = premiumByFlag || premiumByValue
            // Published before the dialog check, so observers see the status whether or not the
            // dialog opens.
            KeywordHighlighter.premiumState.value = isPremium
            if (!isPremium) {
                AnalyticsTracker.logDialogOpen()
                val contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_custom_share, null)
                // The decoded hint is shown as a highlighted span instead of plain text.
                contentView.findViewById<TextView>(R.id.tv_custom_info).text =
                    KeywordHighlighter.toHighlightSpanned(activity, hint)

                MaterialDialog(activity).apply {
                    title(text = decodeText("3562794136594361366175593537716e35346d49"))
                    customView(view = contentView)
                    positiveButton(
                        text = decodeText("355936373562794136594361"),
                        click = PremiumLockedDialogListener(activity)
                    )
                    negativeButton(text = decodeText("3536694e355a434f"), click = ActionDispatcher.dismissDialog)

                    // The negative button must already exist here, so this recolouring has to come
                    // after negativeButton.
                    getActionButton(WhichButton.NEGATIVE).updateTextColor(
                        activity.getColor(com.lorrovik.solnoro.R.color.sub_text_color)
                    )
                }.show()
            }
            // The toast is shown for premium and non-premium users alike, alongside the dialog for
            // the latter.
            activity.showToast(activity.getString(R.string.feature_under_development))
            Unit
        }
        else -> {
            // Any step other than 0 or 1, negatives included, lands here.
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
    }

    // Hex literal -> UTF-8 text -> TextCodec bytes -> text in the platform default charset.
    private fun decodeText(hex: String): String {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // Each pair of hex digits forms one byte, for example "4a" gives 4 shl 4 = 64 plus 10,
            // which is 74.
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val text = String(bytes, Charsets.UTF_8)
        // The UTF-8 text is decoded again by TextCodec, and those bytes are read in the platform
        // default charset.
        return String(TextCodec.decode(text), Charset.defaultCharset())
    }
}
