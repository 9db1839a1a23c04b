/*
 * Acts as a single callback whose behaviour depends on switchIndex, with the four captured values
 * holding different objects in each branch. Index 0 turns two layout-coordinate states and a
 * pointer change into two packed points and passes them to an optional drag callback. Any other
 * index handles a press on the year reading-count dialog. That branch logs an event, works out
 * premium status from stored preferences and publishes it to PremiumHelper.premiumUnlocked. A
 * premium user's count is then validated and saved through the presenter's repository on an Rx
 * completable, while others see a separate locked dialog.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Illlllllllllll_2
import androidx.compose.ui.input.pointer.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.layout.Wwwwwwwwwwww_2
import charset.DefaultCharsetStrings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.data.repository.FunctionConsumer
import com.lorrovik.data.repository.SaveYearBookCountAction
import com.lorrovik.data.repository.StatisticsRepository
import com.lorrovik.solnoro.helper.LockedDialogNegativeAction
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.UmengEventReporter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.YearBookCountSavedAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.umeng.analytics.MobclickAgent
import decoding.StringDecoder
import decoding.StringDecoding
import geometry.PackedOffset
import outlined.DialogTitles
import outlined.PrefBooleans
import prefs.PrefStrings

/**
 * The captured fields are untyped, so each branch of invoke casts them by position; passing
 * objects in another order makes the casts throw ClassCastException.
 */
class YearReadingCountAction(
   @JvmField val captured0: Any?,
   @JvmField val captured1: Any?,
   @JvmField val captured2: Any?,
   @JvmField val captured3: Any?,
   @JvmField val switchIndex: Int,
) : Function1<Any?, Any> {
   /**
    * The argument p is not read, and every path returns Unit. Index 0 picks the drag branch and
    * every other value falls through to the dialog branch.
    */
   override fun invoke(p: Any?): Any {
      return when (this.switchIndex) {
         0 -> {
            val change = captured0 as Kkkkkkkkkkkkkkkkkkkkkkkkk_2
            val onDrag = captured1 as Function2<PackedOffset, PackedOffset, Any?>?
            val startPositionState = captured2 as Illlllllllllll_2<*>
            val currentPositionState = captured3 as Illlllllllllll_2<*>
            // If either state has not yet received coordinates, the callback returns before
            // computing anything, so onDrag is not called until both are set.
            val startCoordinates = startPositionState.value as Wwwwwwwwwwww_2? ?: return Unit
            val currentCoordinates = currentPositionState.value as Wwwwwwwwwwww_2? ?: return Unit
            // centre of the pointer area, packed as two floats
            val centerX = (change.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt() / 2.0f
            // The high 32 bits of the packed value give the first half and the low 32 bits the
            // second, each read as an Int and halved. For a packed value of 200 and 80, centerX is
            // 100.0 and centerY is 40.0.
            val centerY = (change.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt() / 2.0f
            // X's raw float bits go in the high word and Y's in the low word. Masking Y with
            // 0xffffffffL stops a negative float's sign-extended long from overwriting the X half,
            // while X's extension bits are shifted out by shl 32.
            val startPoint = startCoordinates.Wwwwwwwwwww(
               (centerY.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
            )
            // top centre of the current element
            val endPoint = currentCoordinates.Wwwwwwwwwww(
               ((((currentCoordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt() / 2.0f).toRawBits().toLong() shl 32) or
                  (0.0f.toRawBits().toLong() and 0xffffffffL))
            )
            // The current element's point is passed first and the start point second, so swapping
            // them would reverse the pair onDrag receives.
            onDrag?.invoke(PackedOffset(endPoint), PackedOffset(startPoint))
            Unit
         }
         else -> {
            // In this branch the captures are the dialog, its input field, the field's layout and
            // the owning fragment.
            val dialog = captured0 as MaterialDialog
            val inputEditText = captured1 as EditText
            val tilContent = captured2 as TextInputLayout
            val fragment = captured3 as ReadingFragment
            // The event is logged on every press, before the premium check or any validation.
            MobclickAgent.onEventObject(
               App.instance, "year_read_book_count", UmengEventReporter.eventParams()
            )
            val context = dialog.context
            // the strings below are stored hex-encoded
            val lockedMessageHex =
               "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
            // Each pair of hex digits becomes one byte as the high digit shl 4 plus the low digit,
            // so 144 characters fill 72 bytes. For example, the pair a3 gives 10*16+3 = 163,
            // stored as the byte -93. The bytes are read as UTF-8 and passed through
            // StringDecoding.decode, and the same pattern builds every key and label below.
            val lockedMessageBytes = ByteArray(72)
            for (i in 0..143 step 2) {
               lockedMessageBytes[i / 2] =
                  ((lockedMessageHex[i].digitToInt(16) shl 4) + lockedMessageHex[i + 1].digitToInt(16)).toByte()
            }
            // This argument is built on every press but is read only when the locked dialog is
            // shown.
            val lockedMessageArg = DefaultCharsetStrings.toText(
               "defaultCharset(...)",
               StringDecoding.decode(StringDecoder.Companion, String(lockedMessageBytes, Charsets.UTF_8))
            )
            // Every preference lookup in this method fetches App.current().sp again instead of
            // reusing one instance.
            val sp = App.current().sp
            val flagKeyHex = "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
            val flagKeyBytes = ByteArray(28)
            for (i in 0..55 step 2) {
               flagKeyBytes[i / 2] =
                  ((flagKeyHex[i].digitToInt(16) shl 4) + flagKeyHex[i + 1].digitToInt(16)).toByte()
            }
            // premium when the stored flag is set and all three stored values are present
            val unlockedByFlags: Boolean
            // The checks are nested so that each stored value is read only when the previous one
            // passed. A missing flag defaults to false, and any missing value ends the chain with
            // unlockedByFlags false.
            if (PrefBooleans.getBoolean(
                  "defaultCharset(...)",
                  StringDecoding.decode(StringDecoder.Companion, String(flagKeyBytes, Charsets.UTF_8)),
                  sp,
                  false
               )
            ) {
               val sp1 = App.current().sp
               val firstKeyHex = "59574e6a6233567564413d3d"
               val firstKeyBytes = ByteArray(12)
               for (i in 0..23 step 2) {
                  firstKeyBytes[i / 2] =
                     ((firstKeyHex[i].digitToInt(16) shl 4) + firstKeyHex[i + 1].digitToInt(16)).toByte()
               }
               val firstValue = PrefStrings.getString(
                  "defaultCharset(...)",
                  StringDecoding.decode(StringDecoder.Companion, String(firstKeyBytes, Charsets.UTF_8)),
                  sp1,
                  ""
               )
               // A null result is treated as an empty string, so null, empty and whitespace-only
               // values all count as absent.
               if (!(firstValue ?: "").isBlank()) {
                  val sp2 = App.current().sp
                  val secondKeyHex = "636d566d636d567a6146527661325675"
                  val secondKeyBytes = ByteArray(16)
                  for (i in 0..31 step 2) {
                     secondKeyBytes[i / 2] =
                        ((secondKeyHex[i].digitToInt(16) shl 4) + secondKeyHex[i + 1].digitToInt(16)).toByte()
                  }
                  val secondValue = PrefStrings.getString(
                     "defaultCharset(...)",
                     StringDecoding.decode(StringDecoder.Companion, String(secondKeyBytes, Charsets.UTF_8)),
                     sp2,
                     ""
                  )
                  if (!(secondValue ?: "").isBlank()) {
                     val sp3 = App.current().sp
                     val thirdKeyHex = "59574e6a5a584e7a564739725a57343d"
                     val thirdKeyBytes = ByteArray(16)
                     for (i in 0..31 step 2) {
                        thirdKeyBytes[i / 2] =
                           ((thirdKeyHex[i].digitToInt(16) shl 4) + thirdKeyHex[i + 1].digitToInt(16)).toByte()
                     }
                     val thirdValue = PrefStrings.getString(
                        "defaultCharset(...)",
                        StringDecoding.decode(StringDecoder.Companion, String(thirdKeyBytes, Charsets.UTF_8)),
                        sp3,
                        ""
                     )
                     unlockedByFlags = !(thirdValue ?: "").isBlank()
                  } else {
                     unlockedByFlags = false
                  }
               } else {
                  unlockedByFlags = false
               }
            } else {
               unlockedByFlags = false
            }
            // The code path is evaluated even when unlockedByFlags is already true, so this
            // preference is read on every press.
            val codeSp = App.current().sp
            val codeKeyHex = "61325635"
            val codeKeyBytes = ByteArray(4)
            for (i in 0..7 step 2) {
               codeKeyBytes[i / 2] =
                  ((codeKeyHex[i].digitToInt(16) shl 4) + codeKeyHex[i + 1].digitToInt(16)).toByte()
            }
            val code = PrefStrings.getString(
               "defaultCharset(...)",
               StringDecoding.decode(StringDecoder.Companion, String(codeKeyBytes, Charsets.UTF_8)),
               codeSp,
               ""
            ) ?: ""
            // premium when a 10-character code is stored and its flag is set
            val unlockedByCode = if (!code.isBlank() && code.length == 10) {
               // The flag is read only when the code has exactly 10 characters and is not blank. A
               // 9- or 11-character code gives false without reading it.
               val codeFlagSp = App.current().sp
               val codeFlagKeyHex = "61584e4259335270646d46305a513d3d"
               val codeFlagKeyBytes = ByteArray(16)
               for (i in 0..31 step 2) {
                  codeFlagKeyBytes[i / 2] =
                     ((codeFlagKeyHex[i].digitToInt(16) shl 4) + codeFlagKeyHex[i + 1].digitToInt(16)).toByte()
               }
               PrefBooleans.getBoolean(
                  "defaultCharset(...)",
                  StringDecoding.decode(StringDecoder.Companion, String(codeFlagKeyBytes, Charsets.UTF_8)),
                  codeFlagSp,
                  false
               )
            } else {
               false
            }
            val isPremium = unlockedByFlags || unlockedByCode
            // The shared premium state is overwritten on every press, so anything observing it
            // sees the result of this latest check.
            PremiumHelper.premiumUnlocked.setValue(isPremium)
            if (isPremium) {
               // With blank input, the error is set on the layout and the dialog stays open,
               // because dismiss is called only after a save is started.
               if (inputEditText.text.toString().isBlank()) {
                  tilContent.error = fragment.getString(2131888262)
               } else {
                  // The saved number comes from fragment.viewModel.yearReadBookCount and is not
                  // parsed from the text here. Values 1 to 365 are accepted; 0 or 366 show the
                  // second error message and leave the dialog open.
                  val count = fragment.viewModel.yearReadBookCount
                  if (count > 0 && count <= 365) {
                     val presenter = fragment.presenter as ReadingPresenter
                     val repository = presenter.repository.value as StatisticsRepository
                     // SaveYearBookCountAction holds the repository and count, and it is wrapped
                     // as the source of a completable that is then given the jm value through the
                     // chained call.
                     val saveAction = SaveYearBookCountAction(repository, count)
                     val completable =
                        io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(saveAction)
                           .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(jm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                     val mainScheduler = am.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                     val observedCompletable =
                        io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                           completable,
                           mainScheduler
                        )
                     // onSaved receives the presenter and count for completion, and errors go
                     // through FunctionConsumer wrapping the presenter-bound callback.
                     val onSaved = YearBookCountSavedAction(presenter, count)
                     val errorCallback = androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkk_2(6, presenter)
                     val errorConsumer = FunctionConsumer(6, errorCallback)
                     val completableObserver =
                        io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(errorConsumer, onSaved)
                     // Subscribing starts the save, and the observer is handed to
                     // presenter.addDisposable right afterwards.
                     observedCompletable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(completableObserver)
                     presenter.addDisposable(completableObserver)
                     // The dialog is dismissed right after subscribing, without waiting for the
                     // save to finish.
                     dialog.dismiss()
                  } else {
                     tilContent.error = fragment.getString(2131888263)
                  }
               }
            } else {
               // For a user without premium, the original dialog is left open and a second dialog
               // is built and shown on the same context.
               UmengEventReporter.trackPremiumLocked()
               // The message view is inflated without a parent, and its text comes from
               // PremiumHelper.lockedMessage with the argument built earlier.
               val inflate = LayoutInflater.from(context).inflate(2131493018, null)
               inflate.findViewById<TextView>(2131298098)
                  .setText(PremiumHelper.lockedMessage(context, lockedMessageArg))
               val yearReadingCountDialog = MaterialDialog(context)
               val titleHex = "3562794136594361366175593537716e35346d49"
               val titleBytes = ByteArray(20)
               for (i in 0..39 step 2) {
                  titleBytes[i / 2] =
                     ((titleHex[i].digitToInt(16) shl 4) + titleHex[i + 1].digitToInt(16)).toByte()
               }
               DialogTitles.setTitle(
                  "defaultCharset(...)",
                  StringDecoding.decode(StringDecoder.Companion, String(titleBytes, Charsets.UTF_8)),
                  yearReadingCountDialog,
                  null,
                  1
               )
               // The inflated view is attached to the new dialog through this call, with three
               // false flags and the value 61.
               h3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(
                  yearReadingCountDialog, null, inflate, false, false, false, 61
               )
               val positiveTextHex = "355936373562794136594361"
               val positiveTextBytes = ByteArray(12)
               for (i in 0..23 step 2) {
                  positiveTextBytes[i / 2] =
                     ((positiveTextHex[i].digitToInt(16) shl 4) + positiveTextHex[i + 1].digitToInt(16)).toByte()
               }
               // The positive button gets the decoded label and PremiumLockedDialogCallback bound
               // to the current context.
               MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                  yearReadingCountDialog,
                  null,
                  DefaultCharsetStrings.toText(
                     "defaultCharset(...)",
                     StringDecoding.decode(StringDecoder.Companion, String(positiveTextBytes, Charsets.UTF_8))
                  ),
                  PremiumLockedDialogCallback(context),
                  1
               )
               val negativeTextHex = "3536694e355a434f"
               val negativeTextBytes = ByteArray(8)
               for (i in 0..15 step 2) {
                  negativeTextBytes[i / 2] =
                     ((negativeTextHex[i].digitToInt(16) shl 4) + negativeTextHex[i + 1].digitToInt(16)).toByte()
               }
               // The negative button uses the shared LockedDialogNegativeAction instance.
               MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                  yearReadingCountDialog,
                  null,
                  DefaultCharsetStrings.toText(
                     "defaultCharset(...)",
                     StringDecoding.decode(StringDecoder.Companion, String(negativeTextBytes, Charsets.UTF_8))
                  ),
                  LockedDialogNegativeAction.INSTANCE,
                  1
               )
               // The negative button's text is recoloured after both buttons are set, since the
               // button must already exist for its colour to change.
               Mmmmmmmm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(yearReadingCountDialog, WhichButton.NEGATIVE)
                  .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context.getColor(2131100738))
               yearReadingCountDialog.show()
            }
            // Both outcomes of the dialog branch end here and return Unit.
            Unit
         }
      }
   }
}
