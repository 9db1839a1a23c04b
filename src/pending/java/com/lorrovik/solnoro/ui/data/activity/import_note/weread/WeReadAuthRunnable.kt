/*
 * Runs one of three follow-up steps for the WeRead cookie authorization screen, chosen by mode: it
 * restarts authorization, moves the view model into loading, or gates the import behind an unlock
 * check. In the third path it reads several preference entries and publishes the combined result
 * to the premium live data. It then either launches the import coroutine on the presenter's
 * lifecycle scope or shows a dialog with two buttons. Every branch first requires
 * activity.alive(), while the work itself goes through hostActivity.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cache2.AuthCookie
import codec.StringCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.DialogTitleHelper
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter
import com.lorrovik.solnoro.mvp.presenter.data.WeReadImportFlow
import dialogs.ActionButtons
import codec.EncodedText
import kotlinx.coroutines.launch
import com.afollestad.materialdialogs.customview.customView

/**
 * Carries the cookie and mode that a caller hands in. Modes 0 and 1 are matched exactly, and any
 * other value, negative ones included, falls to the unlock path.
 */
class WeReadAuthRunnable(
  @JvmField val activity: WeReadImportAuthActivity,
  @JvmField val hostActivity: WeReadImportAuthActivity,
  @JvmField val cookie: AuthCookie,
  @JvmField val mode: Int,
) : Runnable {
  override fun run() {
    when (mode) {
      // Records the request with both flags true, then reopens authorization using this cookie's
      // raw cookie string.
      0 -> if (activity.alive()) {
        hostActivity.updateRequest(cookie, true, true)
        WeReadImportAuthActivity.startAuth(
          hostActivity,
          cookie.rawCookie,
        )
      }
      1 -> if (activity.alive()) {
        // The cookie, error flag and loaded flag are all written before the state, which is
        // assigned last.
        hostActivity.viewModel().rawCookie = cookie.rawCookie
        hostActivity.viewModel().isShowError = false
        hostActivity.viewModel().isLoaded = true
        hostActivity.viewModel().state().value = WeReadImportAuthActivity.ImportState.LOADING
      }
      else -> if (activity.alive()) {
        // Same call as in mode 0 but with the last flag false; this path never restarts
        // authorization.
        hostActivity.updateRequest(cookie, true, false)
        val context = hostActivity.context

        // Texts below are stored as hex-encoded Base64 and decoded at runtime.
        val messageBytes = ByteArray(72)
        // Each step of two turns one pair of characters into one byte. hexDigitAt supplies the
        // high part, shifted left by 4, and combineHexDigits receives it with offset 1 to complete
        // the byte. So a 144-character string fills the 72 bytes, and the same pattern sizes every
        // buffer below at half its string length.
        for (i in 0..143 step 2) {
          messageBytes[i / 2] = StringCodec.combineHexDigits(
            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
            i, 1, 16, 16,
            StringCodec.hexDigitAt(
              i, 16, 16,
              "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
            ) shl 4,
          ).toByte()
        }
        val messageText = String(messageBytes, Charsets.UTF_8)
        // The decoded message is only shown in the locked dialog, but it is built before the
        // check, so it is computed even when the import is unlocked.
        val lockedMessage = StringCodec.toDefaultString(
          "defaultCharset(...)",
          StringCodec.decodeBase64(EncodedText.Companion, messageText),
        )

        val preferences = App.instance().preferences
        val firstFlagKeyBytes = ByteArray(28)
        for (i in 0..55 step 2) {
          firstFlagKeyBytes[i / 2] = StringCodec.combineHexDigits(
            "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
            i, 1, 16, 16,
            StringCodec.hexDigitAt(i, 16, 16, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") shl 4,
          ).toByte()
        }
        val firstFlagKey = String(firstFlagKeyBytes, Charsets.UTF_8)
        val primaryCheck: Boolean
        // primaryCheck is true only when this boolean flag is true and three string entries are
        // all non-blank. The first failing step ends the chain with false, and the later entries
        // are not read.
        if (StringCodec.getBooleanPref(
            "defaultCharset(...)",
            StringCodec.decodeBase64(EncodedText.Companion, firstFlagKey),
            preferences,
            false,
          )
        ) {
          val firstPreferences = App.instance().preferences
          val firstValueKeyBytes = ByteArray(12)
          for (i in 0..23 step 2) {
            firstValueKeyBytes[i / 2] = StringCodec.combineHexDigits(
              "59574e6a6233567564413d3d",
              i, 1, 16, 16,
              StringCodec.hexDigitAt(i, 16, 16, "59574e6a6233567564413d3d") shl 4,
            ).toByte()
          }
          val firstValueKey = String(firstValueKeyBytes, Charsets.UTF_8)
          val firstValue = StringCodec.getStringPref(
            "defaultCharset(...)",
            StringCodec.decodeBase64(EncodedText.Companion, firstValueKey),
            firstPreferences,
            "",
          )
          // A null result from getStringPref is treated as empty, so a missing entry fails the
          // same way as a blank one.
          if (!(firstValue ?: "").isBlank()) {
            val secondPreferences = App.instance().preferences
            val secondValueKeyBytes = ByteArray(16)
            for (i in 0..31 step 2) {
              secondValueKeyBytes[i / 2] = StringCodec.combineHexDigits(
                "636d566d636d567a6146527661325675",
                i, 1, 16, 16,
                StringCodec.hexDigitAt(i, 16, 16, "636d566d636d567a6146527661325675") shl 4,
              ).toByte()
            }
            val secondValueKey = String(secondValueKeyBytes, Charsets.UTF_8)
            val secondValue = StringCodec.getStringPref(
              "defaultCharset(...)",
              StringCodec.decodeBase64(EncodedText.Companion, secondValueKey),
              secondPreferences,
              "",
            )
            // The second entry is read only after the first is non-blank, and the third only after
            // the second.
            if (!(secondValue ?: "").isBlank()) {
              val thirdPreferences = App.instance().preferences
              val thirdValueKeyBytes = ByteArray(16)
              for (i in 0..31 step 2) {
                thirdValueKeyBytes[i / 2] = StringCodec.combineHexDigits(
                  "59574e6a5a584e7a564739725a57343d",
                  i, 1, 16, 16,
                  StringCodec.hexDigitAt(i, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4,
                ).toByte()
              }
              val thirdValueKey = String(thirdValueKeyBytes, Charsets.UTF_8)
              val thirdValue = StringCodec.getStringPref(
                "defaultCharset(...)",
                StringCodec.decodeBase64(EncodedText.Companion, thirdValueKey),
                thirdPreferences,
                "",
              )
              primaryCheck = !(thirdValue ?: "").isBlank()
            } else {
              primaryCheck = false
            }
          } else {
            primaryCheck = false
          }
        } else {
          primaryCheck = false
        }

        val lengthPreferences = App.instance().preferences
        val lengthValueKeyBytes = ByteArray(4)
        for (i in 0..7 step 2) {
          lengthValueKeyBytes[i / 2] = StringCodec.combineHexDigits(
            "61325635",
            i, 1, 16, 16,
            StringCodec.hexDigitAt(i, 16, 16, "61325635") shl 4,
          ).toByte()
        }
        val lengthValueKey = String(lengthValueKeyBytes, Charsets.UTF_8)
        // A null result becomes an empty string here, so the length test below never sees null.
        val lengthValue = StringCodec.getStringPref(
          "defaultCharset(...)",
          StringCodec.decodeBase64(EncodedText.Companion, lengthValueKey),
          lengthPreferences,
          "",
        ) ?: ""
        val secondaryCheck: Boolean
        // secondaryCheck needs a non-blank entry of exactly 10 characters before its flag is read.
        // For example, a 9-character or 11-character value gives false without the flag being
        // consulted.
        if (!lengthValue.isBlank() && lengthValue.length == 10) {
          val flagPreferences = App.instance().preferences
          val secondFlagKeyBytes = ByteArray(16)
          for (i in 0..31 step 2) {
            secondFlagKeyBytes[i / 2] = StringCodec.combineHexDigits(
              "61584e4259335270646d46305a513d3d",
              i, 1, 16, 16,
              StringCodec.hexDigitAt(i, 16, 16, "61584e4259335270646d46305a513d3d") shl 4,
            ).toByte()
          }
          val secondFlagKey = String(secondFlagKeyBytes, Charsets.UTF_8)
          secondaryCheck = StringCodec.getBooleanPref(
            "defaultCharset(...)",
            StringCodec.decodeBase64(EncodedText.Companion, secondFlagKey),
            flagPreferences,
            false,
          )
        } else {
          secondaryCheck = false
        }

        // Either check alone unlocks. The result goes to premiumLiveData before the branch, so
        // observers receive false as well as true.
        val unlocked = primaryCheck || secondaryCheck
        HelperUtils.premiumLiveData().value = unlocked
        if (unlocked) {
          val presenter = hostActivity.presenter as WeReadAuthPresenter
          val rawCookie = cookie.rawCookie
          // The job is kept in importJob. Because it runs in the lifecycleScope of the presenter's
          // lifecycle owner, it is cancelled when that owner is destroyed. WeReadImportFlow gets
          // the presenter, the raw cookie and null, and serves as the coroutine block.
          presenter.importJob = presenter.lifecycleOwner.lifecycleScope.launch(
            block = WeReadImportFlow(presenter, rawCookie, null),
          )
        } else {
          // Locked path: an analytics event is tracked first. The dialog content is then inflated
          // from a layout with no parent, and its text view shows the decoded message with
          // keywords highlighted by HelperUtils.
          AnalyticsTracker.trackEmpty()
          val view = LayoutInflater.from(context).inflate(2131493015, null)
          view.findViewById<TextView>(2131298097).text =
            HelperUtils.highlightKeywords(context, lockedMessage)
          val dialog = MaterialDialog(context)

          val titleBytes = ByteArray(20)
          for (i in 0..39 step 2) {
            titleBytes[i / 2] = StringCodec.combineHexDigits(
              "3562794136594361366175593537716e35346d49",
              i, 1, 16, 16,
              StringCodec.hexDigitAt(i, 16, 16, "3562794136594361366175593537716e35346d49") shl 4,
            ).toByte()
          }
          val titleText = String(titleBytes, Charsets.UTF_8)
          // The title is decoded the same way as the message and passed with null and 1 as the
          // remaining arguments.
          DialogTitleHelper.setTitle(
            "defaultCharset(...)",
            StringCodec.decodeBase64(EncodedText.Companion, titleText),
            dialog,
            null,
            1,
          )
          // The inflated view becomes the dialog body after the title is set and before either
          // button is added.
          dialog.customView(null, view)

          val firstButtonBytes = ByteArray(12)
          for (i in 0..23 step 2) {
            firstButtonBytes[i / 2] = StringCodec.combineHexDigits(
              "355936373562794136594361",
              i, 1, 16, 16,
              StringCodec.hexDigitAt(i, 16, 16, "355936373562794136594361") shl 4,
            ).toByte()
          }
          val firstButtonText = String(firstButtonBytes, Charsets.UTF_8)
          // The first button pairs its decoded label with a PremiumLockedDialogCallback bound to
          // this context.
          MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
            dialog,
            null,
            StringCodec.toDefaultString(
              "defaultCharset(...)",
              StringCodec.decodeBase64(EncodedText.Companion, firstButtonText),
            ),
            PremiumLockedDialogCallback(context),
            1,
          )

          val secondButtonBytes = ByteArray(8)
          for (i in 0..15 step 2) {
            secondButtonBytes[i / 2] = StringCodec.combineHexDigits(
              "3536694e355a434f",
              i, 1, 16, 16,
              StringCodec.hexDigitAt(i, 16, 16, "3536694e355a434f") shl 4,
            ).toByte()
          }
          val secondButtonText = String(secondButtonBytes, Charsets.UTF_8)
          // The second button uses the shared ActionDispatcher instance as its callback rather
          // than a new object per dialog.
          MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            dialog,
            null,
            StringCodec.toDefaultString(
              "defaultCharset(...)",
              StringCodec.decodeBase64(EncodedText.Companion, secondButtonText),
            ),
            ActionDispatcher.INSTANCE,
            1,
          )
          // The negative button's text color comes from a color resource and is set only after
          // both buttons exist, so the button already carries its label.
          ActionButtons.getActionButton(dialog, WhichButton.NEGATIVE)
            .updateTextColor(context.getColor(2131100764))
          // Nothing after this point runs on the unlocked path, so the dialog is shown only when
          // both checks are false.
          dialog.show()
        }
      }
    }
  }
}
