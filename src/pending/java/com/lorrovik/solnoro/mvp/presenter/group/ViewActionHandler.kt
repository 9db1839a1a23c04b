/*
 * Routes callbacks from several screens through one handler object whose behaviour depends on
 * which target it was built with. Each callback casts the target to the screen or presenter it
 * expects, and onResult and run also branch on type. The longest path handles a tap on a
 * white-noise list row. A pro item first has its unlock state read from stored preferences and
 * published to PremiumManager.premiumState, and is then either selected and downloaded or blocked
 * by a lock dialog. A free item is selected and downloaded at once.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.text.selection.IIllllll_2
import codec.EncodedBytes
import callbacks.OnApplyListener
import app.chapter.ResultCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.common.utils.FilePathUtils
import com.lorrovik.common.utils.extensions.saveFile
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AnalyticsHelper
import com.lorrovik.solnoro.helper.DismissDialogCallback
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumHelper as PremiumManager
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment
import com.umeng.analytics.MobclickAgent
import dialogs.DialogActions
import app.network2.WhiteNoiseDownloader
import encoding.Base64Decoder
import encoding.DialogTitleDecoder
import events.OnStartListener
import functions.PairFunction
import hex.HexByte
import hex.HexDigit
import java.io.File
import kotlin.text.Wwwwwwwwwwwwwwww_2
import listeners.PairInvoker
import listeners.RunAction
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkk_2
import menus.CascadeMenuStyles
import preferences.EncodedBooleanPrefs
import results.PairResult
import app.model.operation.TransferStatus
import storage.EncodedStringPrefs
import strings.DecodedStrings
import uris.UriPathResolver

/**
 * type picks a branch only in onResult and run. target must be the class each callback casts it
 * to, or that callback throws ClassCastException, so one instance serves only the callbacks that
 * match its target.
 */
class ViewActionHandler(@JvmField val type: Int, @JvmField val target: Any) : OnApplyListener,
    ResultCallback,
    PairInvoker,
    OnStartListener,
    BaseQuickAdapter.OnItemLongClickListener,
    RunAction,
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Forwards both arguments unchanged to target as a PairFunction. The returned value is cast to
     * PairResult, so any other result type throws.
     */
    override fun invoke(p0: Any, p1: Any): Any {
        return (target as PairFunction).invoke(p0, p1) as PairResult
    }

    /**
     * Type 4 handles the result from the cover mosaic editor. Every other type treats result as a
     * nullable Uri for NoteReviewSettingActivity.
     */
    override fun onResult(result: Any?) {
        when (type) {
            4 -> {
                val activity = target as CoverMosaicEditorActivity
                val result = result as ActivityResult
                // Cancelled results, and results without an Intent, leave the current covers
                // unchanged.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val coverUrls = result.data?.getStringArrayListExtra("extra_cover_urls")
                    if (coverUrls != null) {
                        val bookNames = result.data?.getStringArrayListExtra("extra_book_names")
                        // An empty cover list is ignored, so existing covers are never replaced
                        // with nothing. bookNames may still be null here and is passed on as it
                        // is.
                        if (coverUrls.isNotEmpty()) {
                            activity.viewModel.replaceCoverUrls(coverUrls, bookNames)
                        }
                    }
                }
            }

            else -> {
                // A null Uri skips the block through ?.apply, so nothing is saved.
                val activity = target as NoteReviewSettingActivity
                (result as Uri?)?.apply {
                    // If the Uri cannot be turned into a file path, nothing is saved. Otherwise
                    // the file is copied to a new path with a png extension.
                    val filePath = UriPathResolver.getPath(activity, this)
                    filePath?.let { path ->
                        activity.saveFile(
                            File(path),
                            FilePathUtils.buildFilePath(activity.mContext, fileExtension = "png"),
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Both calls read the same viewModel.setting object: the whole setting is applied first, then
     * its transparent value.
     */
    override fun applyWidgetColors() {
        val activity = target as HeatChartWidgetSettingActivity
        activity.applySetting(activity.viewModel.setting)
        activity.applyTransparency(activity.viewModel.setting.transparent)
    }

    /**
     * Runs when a child view of a white-noise row is tapped. The item's status and pro flag decide
     * whether it downloads, gets selected, or shows the lock dialog.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as WhiteNoiseListSheetFragment
        val item = adapter.getItem(position) as WhiteNoise
        val status = item.status
        // Returning here while a transfer is running keeps a second tap from starting another
        // download of the same item.
        if (status == TransferStatus.TRANSFERRING) {
            return
        }
        // The play event is logged for every pro tap before the unlock check runs, so locked taps
        // are counted too.
        if (item.pro) {
            // 点击播放白噪音，增加埋点
            MobclickAgent.onEventObject(
                App.getContext(),
                "play_white_noise",
                AnalyticsHelper.eventProperties()
            )
            //播放白噪音是专业版功能，需要验证是否拥有专业版
            val context: Context = fragment.mContext
            // 逐字节还原十六进制内容
            val hintBytes = ByteArray(72)
            // Each of these byte loops fills the array one slot per step at index/2, from the hex
            // string and HexDigit.digitAt shifted left by 4. index grows by 2 and the loop exits
            // only when it equals the end value, so that value must be even and below twice the
            // array length.
            val hintEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 143, 2)
            if (hintEnd >= 0) {
                var index = 0
                while (true) {
                    hintBytes[index / 2] = HexByte.combine(
                        index, 1,
                        "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                        16, 16,
                        HexDigit.digitAt(
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                            index, 16, 16
                        ) shl 4
                    ).toByte()
                    if (index == hintEnd) {
                        break
                    }
                    index += 2
                }
            }
            // The decoded bytes become the hint text. It is only used by the lock dialog further
            // down, but it is built on every pro tap.
            val hintText = DecodedStrings.toText(
                "defaultCharset(...)",
                Base64Decoder.decode(
                    EncodedBytes.Companion,
                    String(hintBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                )
            )

            // 根据本地存储的状态判断是否可以播放
            val flagPrefs = App.getInstance().sp
            // The bytes built here become the preference key that is read into flagEnabled.
            val flagKeyBytes = ByteArray(28)
            val flagKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 55, 2)
            if (flagKeyEnd >= 0) {
                var index = 0
                while (true) {
                    flagKeyBytes[index / 2] = HexByte.combine(
                        index, 1,
                        "61584e4259335270646d46305a554a3551574e6a6233567564413d3d", 16, 16,
                        HexDigit.digitAt("61584e4259335270646d46305a554a3551574e6a6233567564413d3d", index, 16, 16) shl 4
                    ).toByte()
                    if (index == flagKeyEnd) {
                        break
                    }
                    index += 2
                }
            }
            // If this stored boolean is false, the three string reads below are skipped and
            // hasStoredValues is false.
            val flagEnabled = EncodedBooleanPrefs.getBoolean(
                "defaultCharset(...)",
                Base64Decoder.decode(
                    EncodedBytes.Companion,
                    String(flagKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                ),
                flagPrefs,
                false
            )
            // codeValue starts empty, so a null read of the stored code leaves it empty and fails
            // the length check below.
            var codeValue = ""
            // The three stored strings are read in order, and each later read happens only when
            // the earlier one passes the negated OO00 check. hasStoredValues is true only when
            // flagEnabled is set and all three pass.
            val hasStoredValues = if (flagEnabled) {
                val firstPrefs = App.getInstance().sp
                val firstKeyBytes = ByteArray(12)
                val firstKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 23, 2)
                if (firstKeyEnd >= 0) {
                    var index = 0
                    while (true) {
                        firstKeyBytes[index / 2] = HexByte.combine(
                            index, 1,
                            "59574e6a6233567564413d3d", 16, 16,
                            HexDigit.digitAt("59574e6a6233567564413d3d", index, 16, 16) shl 4
                        ).toByte()
                        if (index == firstKeyEnd) {
                            break
                        }
                        index += 2
                    }
                }
                val firstValue = EncodedStringPrefs.getString(
                    "defaultCharset(...)",
                    Base64Decoder.decode(
                        EncodedBytes.Companion,
                        String(firstKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    ),
                    firstPrefs,
                    ""
                )
                // A null read is replaced with an empty string before the check, so a missing
                // preference is treated like an empty one.
                if (!Wwwwwwwwwwwwwwww_2.OO00(firstValue ?: "")) {
                    val secondPrefs = App.getInstance().sp
                    val secondKeyBytes = ByteArray(16)
                    val secondKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 31, 2)
                    if (secondKeyEnd >= 0) {
                        var index = 0
                        while (true) {
                            secondKeyBytes[index / 2] = HexByte.combine(
                                index, 1,
                                "636d566d636d567a6146527661325675", 16, 16,
                                HexDigit.digitAt("636d566d636d567a6146527661325675", index, 16, 16) shl 4
                            ).toByte()
                            if (index == secondKeyEnd) {
                                break
                            }
                            index += 2
                        }
                    }
                    val secondValue = EncodedStringPrefs.getString(
                        "defaultCharset(...)",
                        Base64Decoder.decode(
                            EncodedBytes.Companion,
                            String(secondKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        ),
                        secondPrefs,
                        ""
                    )
                    // Same check for the second string. If it fails, the third key is never built
                    // or read.
                    if (!Wwwwwwwwwwwwwwww_2.OO00(secondValue ?: "")) {
                        val thirdPrefs = App.getInstance().sp
                        val thirdKeyBytes = ByteArray(16)
                        val thirdKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 31, 2)
                        if (thirdKeyEnd >= 0) {
                            var index = 0
                            while (true) {
                                thirdKeyBytes[index / 2] = HexByte.combine(
                                    index, 1,
                                    "59574e6a5a584e7a564739725a57343d", 16, 16,
                                    HexDigit.digitAt("59574e6a5a584e7a564739725a57343d", index, 16, 16) shl 4
                                ).toByte()
                                if (index == thirdKeyEnd) {
                                    break
                                }
                                index += 2
                            }
                        }
                        val thirdValue = EncodedStringPrefs.getString(
                            "defaultCharset(...)",
                            Base64Decoder.decode(
                                EncodedBytes.Companion,
                                String(thirdKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            ),
                            thirdPrefs,
                            ""
                        )
                        // The result of this third check is the value of hasStoredValues.
                        !Wwwwwwwwwwwwwwww_2.OO00(thirdValue ?: "")
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            val codePrefs = App.getInstance().sp
            val codeKeyBytes = ByteArray(4)
            val codeKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 7, 2)
            if (codeKeyEnd >= 0) {
                var index = 0
                while (true) {
                    codeKeyBytes[index / 2] = HexByte.combine(
                        index, 1,
                        "61325635", 16, 16,
                        HexDigit.digitAt("61325635", index, 16, 16) shl 4
                    ).toByte()
                    if (index == codeKeyEnd) {
                        break
                    }
                    index += 2
                }
            }
            // The stored code is read on every pro tap, whatever hasStoredValues turned out to be.
            val storedCode = EncodedStringPrefs.getString(
                "defaultCharset(...)",
                Base64Decoder.decode(
                    EncodedBytes.Companion,
                    String(codeKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                ),
                codePrefs,
                ""
            )
            // A null read keeps codeValue at its empty start value.
            if (storedCode != null) {
                codeValue = storedCode
            }
            // The boolean behind this second key is read only for a code exactly 10 characters
            // long that passes the OO00 check. For example, a 9-character code gives false without
            // reading it.
            val hasCodeFlag = if (!Wwwwwwwwwwwwwwww_2.OO00(codeValue) && codeValue.length == 10) {
                val codeFlagPrefs = App.getInstance().sp
                val codeFlagKeyBytes = ByteArray(16)
                val codeFlagKeyEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 31, 2)
                if (codeFlagKeyEnd >= 0) {
                    var index = 0
                    while (true) {
                        codeFlagKeyBytes[index / 2] = HexByte.combine(
                            index, 1,
                            "61584e4259335270646d46305a513d3d", 16, 16,
                            HexDigit.digitAt("61584e4259335270646d46305a513d3d", index, 16, 16) shl 4
                        ).toByte()
                        if (index == codeFlagKeyEnd) {
                            break
                        }
                        index += 2
                    }
                }
                EncodedBooleanPrefs.getBoolean(
                    "defaultCharset(...)",
                    Base64Decoder.decode(
                        EncodedBytes.Companion,
                        String(codeFlagKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    ),
                    codeFlagPrefs,
                    false
                )
            } else {
                false
            }
            // Either path is enough to unlock: the three stored strings, or the 10-character code
            // together with its boolean flag.
            val isUnlocked = hasStoredValues || hasCodeFlag
            // The shared premium state is overwritten on every pro tap, so a locked result also
            // resets it to false.
            PremiumManager.premiumState.value = isUnlocked
            if (isUnlocked) {
                fragment.viewMode.selectedId = item.id
                // selectedId is set before the status changes, so the row shows as selected while
                // it downloads. Status becomes TRANSFERRING before the download starts, which
                // makes the early return above stop repeat taps.
                if (!item.isDownloaded(App.getContext())) {
                    fragment.viewMode.selectedId = item.id
                    item.status = TransferStatus.TRANSFERRING
                    WhiteNoiseDownloader.download(item, item.file(App.getContext()))
                } else {
                    // An item that is already on disk only needs the list redrawn to show the new
                    // selection.
                    adapter.notifyDataSetChanged()
                    fragment.viewMode.selectedId = item.id
                }
                // The choice is posted whether or not a download was started, so listeners get the
                // item right away.
                LiveEventBus.get("ACTION_WHITE_NOISE_CHOICE").post(item)
            } else {
                // The locked path is reported before the dialog is built.
                AnalyticsHelper.onPremiumLocked()

                // The lock layout is inflated without a parent. Its details text is built from the
                // hint text decoded earlier.
                val view = LayoutInflater.from(context).inflate(R.layout.view_white_noise_pro_lock_3_btn, null)
                view.findViewById<TextView>(R.id.tvCheckDetails).text =
                    PremiumManager.buildHintText(context, hintText)
                // The dialog is set up step by step: title, the inflated view, then the actions
                // built from positiveBytes and negativeBytes.
                val dialog = MaterialDialog(context)
                val titleBytes = ByteArray(20)
                val titleEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 39, 2)
                if (titleEnd >= 0) {
                    var index = 0
                    while (true) {
                        titleBytes[index / 2] = HexByte.combine(
                            index, 1,
                            "3562794136594361366175593537716e35346d49", 16, 16,
                            HexDigit.digitAt("3562794136594361366175593537716e35346d49", index, 16, 16) shl 4
                        ).toByte()
                        if (index == titleEnd) {
                            break
                        }
                        index += 2
                    }
                }
                DialogTitleDecoder.setTitle(
                    "defaultCharset(...)",
                    Base64Decoder.decode(
                        EncodedBytes.Companion,
                        String(titleBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    ),
                    dialog,
                    null,
                    1
                )
                // The inflated lock view, with its details text already filled in, is passed here
                // along with the dialog.
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwww(dialog, null, view, false, false, false, 61)
                val positiveBytes = ByteArray(12)
                val positiveEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 23, 2)
                if (positiveEnd >= 0) {
                    var index = 0
                    while (true) {
                        positiveBytes[index / 2] = HexByte.combine(
                            index, 1,
                            "355936373562794136594361", 16, 16,
                            HexDigit.digitAt("355936373562794136594361", index, 16, 16) shl 4
                        ).toByte()
                        if (index == positiveEnd) {
                            break
                        }
                        index += 2
                    }
                }
                // The text decoded from positiveBytes is passed with PremiumLockedDialogCallback,
                // which gets the fragment's context.
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog,
                    null,
                    DecodedStrings.toText(
                        "defaultCharset(...)",
                        Base64Decoder.decode(
                            EncodedBytes.Companion,
                            String(positiveBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        )
                    ),
                    PremiumLockedDialogCallback(context),
                    1
                )
                val negativeBytes = ByteArray(8)
                val negativeEnd = androidx.compose.foundation.relocation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(0, 15, 2)
                if (negativeEnd >= 0) {
                    var index = 0
                    while (true) {
                        negativeBytes[index / 2] = HexByte.combine(
                            index, 1,
                            "3536694e355a434f", 16, 16,
                            HexDigit.digitAt("3536694e355a434f", index, 16, 16) shl 4
                        ).toByte()
                        if (index == negativeEnd) {
                            break
                        }
                        index += 2
                    }
                }
                // The text decoded from negativeBytes is paired with the shared
                // DismissDialogCallback instance.
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog,
                    null,
                    DecodedStrings.toText(
                        "defaultCharset(...)",
                        Base64Decoder.decode(
                            EncodedBytes.Companion,
                            String(negativeBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        )
                    ),
                    DismissDialogCallback.INSTANCE,
                    1
                )
                // The negative button's colour can only be changed after that button has been
                // added above.
                DialogActions.getActionButton(dialog, WhichButton.NEGATIVE)
                    .updateTextColor(context.getColor(2131100738))
                // Showing the dialog is the last step, after all of its parts are in place.
                dialog.show()
            }

        } else {
            // Free items skip the premium check and go straight to selection, download or refresh,
            // and the choice event.
            fragment.viewMode.selectedId = item.id
            if (!item.isDownloaded(App.getContext())) {
                fragment.viewMode.selectedId = item.id
                item.status = TransferStatus.TRANSFERRING
                WhiteNoiseDownloader.download(item, item.file(App.getContext()))
            } else {
                adapter.notifyDataSetChanged()
                fragment.viewMode.selectedId = item.id
            }
            LiveEventBus.get("ACTION_WHITE_NOISE_CHOICE").post(item)
        }

    }

    /**
     * Only makes the loading view visible. Nothing in this class hides it again.
     */
    override fun onStart() {
        val activity = target as NoteManagerActivity
        activity.binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Builds a cascade popup anchored to the long-pressed row and aligned to its end. Annual
     * collections get only the edit entry, and every other collection also gets the remove entry.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val activity = target as EditCollectionActivity
        val item = adapter.getItem(position) as CollectionBook
        // For annual collections, the only entry offered is editing the book.
        if (activity.viewModel.collection.isAnnual) {
            // 年度书单只提供编辑书籍
            val context = activity.mContext
            val styler = CascadeMenuStyles.createStyler(activity.mContext)
            val popupMenu = CascadePopupMenu(context, view, Gravity.END, styler)
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                "编辑书籍",
                IIllllll_2(activity, 9, item)
            )
            // The popup is built and shown fresh on each long press. No menu is kept between
            // presses.
            popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        } else {
            // 其他书单可编辑或移出书籍
            val context = activity.mContext
            val styler = CascadeMenuStyles.createStyler(activity.mContext)
            val popupMenu = CascadePopupMenu(context, view, Gravity.END, styler)
            val menu = popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                menu,
                "编辑书籍",
                androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(activity, 8, item)
            )
            Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                menu,
                "移出书单",
                androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwwwwwww_2(activity, 14, item)
            )
            popupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
        // Returning true consumes the long press, so the adapter does not also treat it as a
        // normal click.
        return true
    }

    /**
     * Type 0 hides loading on a GroupPresenter, and any other type refreshes a
     * StatisticsPresenter. A null view makes the call do nothing.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as GroupPresenter).view?.hideLoading()
            }

            else -> {
                (target as StatisticsPresenter).mView?.refresh()
            }
        }
    }
}
