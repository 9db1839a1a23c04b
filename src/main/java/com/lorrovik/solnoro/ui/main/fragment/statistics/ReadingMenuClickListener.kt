/*
 * Handles a tap on a menu item for one book in the reading statistics screen, choosing what to do
 * by the action code fixed at construction rather than by the tapped item. Code 0 opens the book's
 * reading detail and code 1 opens read timing. Code 2 reads several stored preferences and either
 * starts a read-time record or builds and shows a message dialog. Any other code opens a check-in
 * dialog for the book. Preference keys and dialog texts are stored as hex text, which hexToBytes
 * turns into bytes and TextCodec then decodes before use.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.compose.ui.input.pointer.SharedSnippets
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher
import analytics.AnalyticsTracker
import codec.TextCodec
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.common.helper.setting.SpSettingHelper as AppSetting
import app.ui.util.CalendarUtils
import app.util3.ShareHelpers
import java.nio.charset.Charset
import java.util.Calendar
import com.afollestad.materialdialogs.customview.customView

/**
 * Implements the function type (MenuItem) -> Unit, so an instance can be passed wherever a click
 * lambda is expected. The fragment supplies the context, strings and child fragment manager, and
 * book.id is passed to every target.
 */
class ReadingMenuClickListener(
    private val fragment: ReadingFragment,
    private val book: Book,
    private val action: Int
) : (MenuItem) -> Unit {
    /**
     * The MenuItem argument p1 is never read. Branches 0 to 2 return early, and the else branch
     * ends the method after showing its dialog.
     */
    override fun invoke(p1: MenuItem) {
        when (action) {
            0 -> {
                // 跳转书籍的详情
                val context: Context = fragment.context
                CalendarUtils.openBookReadingDetail(context, book.id)
                return
            }

            1 -> {
                // 跳转计时界面
                val context: Context = fragment.context
                ReadTimingLauncher.openReadTiming(context, book.id)
                return
            }

            2 -> {
                AnalyticsTracker.trackEvent()
                val context: Context = fragment.context
                // The hex text is turned into bytes and then into a String, and TextCodec decodes
                // that String. The decoded bytes are read with the platform default charset, and
                // the result becomes the dialog message further down.
                val bytes = hexToBytes("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                val builder = String(bytes)
                val message = String(TextCodec.decode(builder), Charset.defaultCharset())
                val instance1 = App.getInstance()
                val prefs = instance1.prefs
                // The preference key is recovered the same way as the message. If the key is
                // absent, getBoolean returns false.
                val bytes1 = hexToBytes("61584e4259335270646d46305a554a3551574e6a6233567564413d3d")
                val builder1 = String(bytes1)
                val availableToRead =
                    prefs.getBoolean(
                        String(TextCodec.decode(builder1), Charset.defaultCharset()),
                        false
                    )
                val mHasReadTimeToCheckIn: Boolean

                // The nested ifs set mHasReadTimeToCheckIn exactly once on every path. It is true
                // only when the boolean preference is true and all three string preferences are
                // non-blank. A null string is replaced by "" and so counts as blank.
                if (availableToRead) {
                    val instance2 = App.getInstance()
                    val prefs1 = instance2.prefs
                    val bytes2 = hexToBytes("59574e6a6233567564413d3d")
                    val builder2 = String(bytes2)
                    val checkoutTime =
                        prefs1.getString(String(TextCodec.decode(builder2), Charset.defaultCharset()), "")
                    if (!(checkoutTime ?: "").isBlank()) {
                        val instance3 = App.getInstance()
                        val prefs2 = instance3.prefs
                        val bytes3 = hexToBytes("636d566d636d567a6146527661325675")
                        val builder3 = String(bytes3)
                        val checkInTime =
                            prefs2.getString(String(TextCodec.decode(builder3), Charset.defaultCharset()), "")
                        if (!(checkInTime ?: "").isBlank()) {
                            val instance4 = App.getInstance()
                            val prefs3 = instance4.prefs
                            val bytes4 = hexToBytes("59574e6a5a584e7a564739725a57343d")
                            val builder4 = String(bytes4)
                            val chooseBook =
                                prefs3.getString(String(TextCodec.decode(builder4), Charset.defaultCharset()), "")
                            mHasReadTimeToCheckIn = (chooseBook ?: "").isNotBlank()
                        } else {
                            mHasReadTimeToCheckIn = false
                        }
                    } else {
                        mHasReadTimeToCheckIn = false
                    }
                } else {
                    mHasReadTimeToCheckIn = false
                }
                val instance5 = App.getInstance()
                val prefs4 = instance5.prefs
                val bytes5 = hexToBytes("61325635")
                val builder5 = String(bytes5)
                val month =
                    prefs4.getString(String(TextCodec.decode(builder5), Charset.defaultCharset()), "")
                val mCurrentMonth = month ?: ""
                // The second boolean preference is read only when the stored string is non-blank
                // and exactly 10 characters long. A 9-character value gives false without that
                // read.
                val isDateToRead = if (
                    mCurrentMonth.isNotBlank()
                    && mCurrentMonth.length == 10
                ) {
                    val instance6 = App.getInstance()
                    val prefs5 = instance6.prefs
                    val bytes6 = hexToBytes("61584e4259335270646d46305a513d3d")
                    val builder6 = String(bytes6)
                    prefs5.getBoolean(String(TextCodec.decode(builder6), Charset.defaultCharset()), false)
                } else {
                    false
                }
                // Either condition alone is enough. The result is posted to
                // KeywordHighlighter.liveData before the branch, so observers also receive false
                // when the dialog path is taken.
                val hasReadTimeToCheckIn = mHasReadTimeToCheckIn || isDateToRead
                KeywordHighlighter.liveData.value = hasReadTimeToCheckIn
                if (hasReadTimeToCheckIn) {
                    val context1: Context = fragment.context
                    // This starts a record with id 0L, the book's id, the record time type from
                    // settings and the type value 2. The return that follows skips the dialog
                    // entirely.
                    ShareHelpers.startReadTimeRecordWithType(
                        context1,
                        0L,
                        book.id,
                        AppSetting.getInstance(App.appContext).recordTimeType,
                        2
                    )
                    return
                }

                // The dialog_message layout is inflated so that its title TextView can be handed
                // to the dialog builder. The same view is attached later as the custom view.
                val view = SharedSnippets.inflateTracked(R.layout.dialog_message, context, null)
                val titleMdTv = view.findViewById<TextView>(R.id.tv_md_title)

                val dialog = SharedSnippets.highlightKeywordDialog(
                    context,
                    message,
                    titleMdTv,
                    context
                )

                val bytes7 = hexToBytes("3562794136594361366175593537716e35346d49")
                val builder7 = String(bytes7)
                HelperUtils.showDialogMessage(
                    "defaultCharset(...)",
                    TextCodec.decode(builder7),
                    dialog,
                    null,
                    1
                )

                dialog.customView(null, view)

                val bytes8 = hexToBytes("355936373562794136594361")
                val builder8 = String(bytes8)
                HelperUtils.showLockedDialog(
                    context,
                    dialog,
                    null, String(TextCodec.decode(builder8), Charset.defaultCharset()),
                    1
                )
                val bytes9 = hexToBytes("3536694e355a434f")
                val builder9 = String(bytes9)
                // The negative button's label is decoded from hex like the other texts. Its
                // callback is ActionDispatcher.dismissDialog, cast to the MaterialDialog callback
                // type.
                dialog.negativeButton(
                    null,
                    String(TextCodec.decode(builder9), Charset.defaultCharset()),
                    ActionDispatcher.dismissDialog as (MaterialDialog) -> Unit
                )
                // This runs last, after the custom view and buttons are set. It tints the negative
                // button with red_500 and then shows the dialog.
                HelperUtils.tintButtonAndShow(
                    context,
                    R.color.red_500,
                    dialog.getActionButton(WhichButton.NEGATIVE),
                    dialog
                )
                return
            }

            else -> {
                // Despite its name, checkInTime holds the book id and is stored under
                // "AGG_BOOK_ID".
                val checkInTime = book.id
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val context = App.appContext
                val supportSignDateText =
                    context.getString(
                        R.string.checkin_support_sign_date,
                        "" + (calendar[Calendar.MONTH] + 1) + "月" + calendar[Calendar.DATE] + "日"
                    )
                val title = fragment.getString(R.string.book_check_in_bracket)
                val fragmentManager = fragment.childFragmentManager
                val checkInDialog = CheckInDialog()
                val args = Bundle()
                // The arguments request record id 0L, read amount 2, an empty positive title and a
                // dialog title taken from a string resource.
                args.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
                args.putLong("AGG_BOOK_ID", checkInTime)
                args.putInt("ARG_READ_AMOUNT", 2)
                args.putString("ARG_POSITIVE_TITLE", "")
                args.putString("ARG_DIALOG_TITLE", title)
                checkInDialog.arguments = args
                // Showing through childFragmentManager ties the dialog to this fragment, and
                // "CheckInDialog" is its fragment tag.
                checkInDialog.show(fragmentManager, "CheckInDialog")
            }
        }
    }


}

// Turns a string of hex digit pairs into the bytes they encode.
private fun hexToBytes(hex: String): ByteArray {
    // Each pair of hex digits fills one byte, so the array is half the string's length. The input
    // needs an even length, because with an odd length the last step reads hex[i + 1] past the end
    // and throws.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // The high digit is shifted four bits and the low digit added. For example, "4b" gives 4
        // shl 4 = 64, plus 11, which is 75, and "ff" gives 255, which toByte stores as -1. A
        // non-hex character makes Character.digit return -1 instead of throwing.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    return bytes
}
