/*
 * Handles a shared view click by running the action picked by kind, casting target and argument to
 * the types that action needs. Kinds 2 and 4 hand the click to coroutine share helpers, kind 8
 * reloads note review data, and kinds 9 and 10 send an image Uri through a system chooser. Kind 7
 * reads several preference entries, rebuilding their keys from hex strings on every click, to
 * decide whether saving a note as an image is unlocked. It publishes that result to
 * PremiumHelper.premiumState and then either starts card sharing or shows a locked-feature dialog.
 * A kind with no branch does nothing.
 */
package app.ui

import analytics.AnalyticsTracker as EventTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import codec.EncodedBytes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick as CancelAction
import com.lorrovik.solnoro.helper.DialogTitleHelper as DialogTexts
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.shareCard
import com.lorrovik.solnoro.ui.main.fragment.note.loadNoteReviewData
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBitmapCoroutine
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailActivity
import com.lorrovik.solnoro.ui.design.mosaic.ExportMosaicCoroutine
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.umeng.analytics.MobclickAgent
import com.afollestad.materialdialogs.actions.getActionButton
import kotlinx.coroutines.launch
import codec.StringCodec
import com.afollestad.materialdialogs.customview.customView

/**
 * 多个界面共用的点击监听器：kind 决定执行的操作，target 与 argument 为该操作所用的对象
 */
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * The casts are not type-checked first, so a target or argument of the wrong type for the
     * given kind throws at click time. Because every cast is to a non-null type, a null argument
     * also throws.
     */
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                // Kind 2 requires a ShareBookReadingDetailActivity as target and a Uri as
                // argument; the clicked view is passed on unchanged.
                ShareBitmapCoroutine.shareImageOnClick(
                    target as ShareBookReadingDetailActivity, argument as Uri, view
                )
            }
            // Kind 4 follows the same shape as kind 2, but the target is a MosaicExportActivity.
            4 -> ExportMosaicCoroutine.shareImage(target as MosaicExportActivity, argument as Uri, view)
            // 保存笔记为图片
            7 -> {
                val fragment = target as NoteReviewFragment
                val rootView = argument as View
                // Any dialog the fragment is already showing is closed before sharing starts or
                // the locked dialog opens; the safe call skips this when none is set.
                fragment.materialDialog?.dismiss()
                // The event is logged before the unlock check, so it is recorded on every click
                // whether or not the feature is unlocked.
                MobclickAgent.onEventObject(App.appContext, "save_note_as_image", EventTracker.eventProperties())
                val context: Context = fragment.requireActivity()

                // 由十六进制串还原字节
                val tipsBytes = ByteArray(72)
                // i takes the values 0, 2, …, 142, so i / 2 fills indices 0 to 71: exactly the 72
                // slots, from a 144-character string. The digit read at position i is shifted four
                // bits up and passed to hexByte together with i. The same loop shape is reused
                // below, always with the array size equal to half the string length.
                for (i in 0..143 step 2) {
                    tipsBytes[i / 2] = StringCodec.hexByte(
                        "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                        i, 1, 16, 16,
                        StringCodec.hexDigit(
                            i, 16, 16,
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
                        ) shl 4
                    ).toByte()
                }
                // The bytes are read as UTF-8, then passed through StringCodec.decode and
                // decodeToString before the result is used as the dialog's tips text.
                val tipsText = String(tipsBytes, Charsets.UTF_8)
                val tips = StringCodec.decodeToString(
                    "defaultCharset(...)",
                    StringCodec.decode(EncodedBytes.Companion, tipsText)
                )

                // This becomes true only when the boolean entry is set and three string entries
                // are all non-blank. Each nested read runs only after the previous check has
                // passed.
                var unlockedByAccount = false
                val flagPreferences = App.instance.preferences
                // The key is rebuilt from 56 hex characters into 28 bytes, using the same loop
                // pattern as the tips text.
                val flagKeyBytes = ByteArray(28)
                for (i in 0..55 step 2) {
                    flagKeyBytes[i / 2] = StringCodec.hexByte(
                        "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                        i, 1, 16, 16,
                        StringCodec.hexDigit(i, 16, 16, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") shl 4
                    ).toByte()
                }
                val flagKey = String(flagKeyBytes, Charsets.UTF_8)
                // The default is false, so a missing entry leaves the account path locked.
                if (StringCodec.getBoolean(
                        "defaultCharset(...)",
                        StringCodec.decode(EncodedBytes.Companion, flagKey),
                        flagPreferences,
                        false
                    )
                ) {
                    val firstPreferences = App.instance.preferences
                    val firstKeyBytes = ByteArray(12)
                    for (i in 0..23 step 2) {
                        firstKeyBytes[i / 2] = StringCodec.hexByte(
                            "59574e6a6233567564413d3d",
                            i, 1, 16, 16,
                            StringCodec.hexDigit(i, 16, 16, "59574e6a6233567564413d3d") shl 4
                        ).toByte()
                    }
                    val firstKey = String(firstKeyBytes, Charsets.UTF_8)
                    val firstValue = StringCodec.getString(
                        "defaultCharset(...)",
                        StringCodec.decode(EncodedBytes.Companion, firstKey),
                        firstPreferences,
                        ""
                    )
                    // The elvis operator turns null into an empty string, so null, empty and
                    // whitespace-only values all count as not set.
                    if ((firstValue ?: "").isNotBlank()) {
                        val secondPreferences = App.instance.preferences
                        val secondKeyBytes = ByteArray(16)
                        for (i in 0..31 step 2) {
                            secondKeyBytes[i / 2] = StringCodec.hexByte(
                                "636d566d636d567a6146527661325675",
                                i, 1, 16, 16,
                                StringCodec.hexDigit(i, 16, 16, "636d566d636d567a6146527661325675") shl 4
                            ).toByte()
                        }
                        val secondKey = String(secondKeyBytes, Charsets.UTF_8)
                        val secondValue = StringCodec.getString(
                            "defaultCharset(...)",
                            StringCodec.decode(EncodedBytes.Companion, secondKey),
                            secondPreferences,
                            ""
                        )
                        if ((secondValue ?: "").isNotBlank()) {
                            val thirdPreferences = App.instance.preferences
                            val thirdKeyBytes = ByteArray(16)
                            for (i in 0..31 step 2) {
                                thirdKeyBytes[i / 2] = StringCodec.hexByte(
                                    "59574e6a5a584e7a564739725a57343d",
                                    i, 1, 16, 16,
                                    StringCodec.hexDigit(i, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4
                                ).toByte()
                            }
                            val thirdKey = String(thirdKeyBytes, Charsets.UTF_8)
                            val thirdValue = StringCodec.getString(
                                "defaultCharset(...)",
                                StringCodec.decode(EncodedBytes.Companion, thirdKey),
                                thirdPreferences,
                                ""
                            )
                            // Only this last read decides the account result. The two earlier
                            // string checks just gate whether it happens.
                            unlockedByAccount = (thirdValue ?: "").isNotBlank()
                        }
                    }
                }

                val codePreferences = App.instance.preferences
                val codeKeyBytes = ByteArray(4)
                for (i in 0..7 step 2) {
                    codeKeyBytes[i / 2] = StringCodec.hexByte(
                        "61325635",
                        i, 1, 16, 16,
                        StringCodec.hexDigit(i, 16, 16, "61325635") shl 4
                    ).toByte()
                }
                val codeKey = String(codeKeyBytes, Charsets.UTF_8)
                // A null result is normalised to an empty string, so the length check below needs
                // no null handling.
                val code = StringCodec.getString(
                    "defaultCharset(...)",
                    StringCodec.decode(EncodedBytes.Companion, codeKey),
                    codePreferences,
                    ""
                ) ?: ""
                var unlockedByKey = false
                // The code must be exactly 10 characters and not all whitespace. For example, a
                // 9-character code, or ten spaces, skips the flag read and leaves unlockedByKey
                // false.
                if (code.isNotBlank() && code.length == 10) {
                    val checkPreferences = App.instance.preferences
                    val checkKeyBytes = ByteArray(16)
                    for (i in 0..31 step 2) {
                        checkKeyBytes[i / 2] = StringCodec.hexByte(
                            "61584e4259335270646d46305a513d3d",
                            i, 1, 16, 16,
                            StringCodec.hexDigit(i, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                        ).toByte()
                    }
                    val checkKey = String(checkKeyBytes, Charsets.UTF_8)
                    unlockedByKey = StringCodec.getBoolean(
                        "defaultCharset(...)",
                        StringCodec.decode(EncodedBytes.Companion, checkKey),
                        checkPreferences,
                        false
                    )
                }

                // Either path alone is enough to unlock.
                val unlocked = unlockedByAccount || unlockedByKey
                // The state is written on every kind 7 click, so a later click sets it back to
                // false once the entries no longer pass.
                PremiumHelper.premiumState.value = unlocked

                if (unlocked) {
                    // The presenter must be a NotePresenter. shareCard receives the fl_container
                    // view found inside the argument view and runs in the presenter fragment's
                    // view lifecycle scope, so it is cancelled when that view is destroyed.
                    val presenter = fragment.presenter as NotePresenter
                    val container = rootView.findViewById<View>(R.id.fl_container)
                    presenter.fragment.viewLifecycleOwner.lifecycleScope.launch {
                        presenter.shareCard(container)
                    }
                } else {
                    // The locked event is tracked once per click that reaches the locked branch,
                    // before the dialog is built.
                    EventTracker.trackPremiumLocked()
                    // The layout is inflated without a parent and later set as the dialog's custom
                    // view.
                    val premiumTips = LayoutInflater.from(context).inflate(R.layout.layout_pro_tips, null)
                    // The tips text decoded at the start of this branch is formatted with the
                    // activity context before it is shown.
                    premiumTips.findViewById<TextView>(R.id.tips).text = PremiumHelper.formatTips(context, tips)
                    val materialDialog = MaterialDialog(context)

                    // The title text is rebuilt from 40 hex characters into 20 bytes and then
                    // decoded in the same way as the tips.
                    val titleBytes = ByteArray(20)
                    for (i in 0..39 step 2) {
                        titleBytes[i / 2] = StringCodec.hexByte(
                            "3562794136594361366175593537716e35346d49",
                            i, 1, 16, 16,
                            StringCodec.hexDigit(i, 16, 16, "3562794136594361366175593537716e35346d49") shl 4
                        ).toByte()
                    }
                    val titleText = String(titleBytes, Charsets.UTF_8)
                    // The decoded title goes to the dialog through DialogTexts.applyTitle, with
                    // null and 1 passed as its remaining arguments.
                    DialogTexts.applyTitle(
                        "defaultCharset(...)",
                        StringCodec.decode(EncodedBytes.Companion, titleText),
                        materialDialog,
                        null,
                        1
                    )
                    // The inflated tips layout becomes the dialog body in place of a plain
                    // message.
                    materialDialog.customView(null, premiumTips)

                    val firstButtonBytes = ByteArray(12)
                    for (i in 0..23 step 2) {
                        firstButtonBytes[i / 2] = StringCodec.hexByte(
                            "355936373562794136594361",
                            i, 1, 16, 16,
                            StringCodec.hexDigit(i, 16, 16, "355936373562794136594361") shl 4
                        ).toByte()
                    }
                    val firstButtonText = String(firstButtonBytes, Charsets.UTF_8)
                    // The positive button's click goes to a PremiumLockedDialogCallback built with
                    // the same context that hosts the dialog.
                    materialDialog.positiveButton(
                        null,
                        StringCodec.decodeToString(
                            "defaultCharset(...)",
                            StringCodec.decode(EncodedBytes.Companion, firstButtonText)
                        ),
                        PremiumLockedDialogCallback(context)
                    )

                    val secondButtonBytes = ByteArray(8)
                    for (i in 0..15 step 2) {
                        secondButtonBytes[i / 2] = StringCodec.hexByte(
                            "3536694e355a434f",
                            i, 1, 16, 16,
                            StringCodec.hexDigit(i, 16, 16, "3536694e355a434f") shl 4
                        ).toByte()
                    }
                    val secondButtonText = String(secondButtonBytes, Charsets.UTF_8)
                    // The negative button uses the shared CancelAction.INSTANCE, so no new handler
                    // is created per click.
                    materialDialog.negativeButton(
                        null,
                        StringCodec.decodeToString(
                            "defaultCharset(...)",
                            StringCodec.decode(EncodedBytes.Companion, secondButtonText)
                        ),
                        CancelAction.INSTANCE
                    )

                    // The negative button is recoloured to the primary text colour after it has
                    // been configured and before the dialog is shown.
                    materialDialog.getActionButton(WhichButton.NEGATIVE)
                        .updateTextColor(context.getColor(R.color.textPrimary))
                    // Showing the dialog is the last step, so the title, body, buttons and colour
                    // are all in place when it appears.
                    materialDialog.show()
                }
            }
            8 -> {
                val fragment = target as NoteReviewFragment
                val note = argument as Note
                // Any open dialog is closed first, then the reload runs in the fragment's view
                // lifecycle scope. Reading viewLifecycleOwner requires the fragment to have a view
                // at click time.
                fragment.materialDialog?.dismiss()
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.loadNoteReviewData(note)
                }
            }
            // 分享图片
            9 -> {
                // Kinds 9 and 10 build the same share intent and differ only in where the Context
                // comes from: here the fragment's activity, there the ShareCardActivity itself.
                val fragment: SimpleFragment = target as NoteReviewFragment
                val uri = argument as Uri
                val activity = fragment.activity
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The new-task flag lets the chosen app start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // The read and write grants let the receiving app open the content Uri without
                // holding its own permission for it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The data Uri and the wildcard image type are set together, so any app that
                // accepts images can appear in the chooser.
                intent.setDataAndType(uri, "image/*")
                try {
                    // The chooser title comes from a string resource referenced by a literal id.
                    // Any exception from startActivity is caught, in which case the click ends
                    // without visible effect.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131889030)))
                } catch (e: Exception) {
                }
            }
            // 分享图片
            10 -> {
                // Here the target is the activity itself, so no fragment lookup is needed to get a
                // Context.
                val activity = target as ShareCardActivity
                val uri = argument as Uri
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setDataAndType(uri, "image/*")
                try {
                    // This uses the same chooser title resource and the same exception handling as
                    // kind 9.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131889030)))
                } catch (e: Exception) {
                }
            }
        }
    }
}
