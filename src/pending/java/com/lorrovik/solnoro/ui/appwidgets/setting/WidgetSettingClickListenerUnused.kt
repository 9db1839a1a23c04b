package com.lorrovik.solnoro.ui.appwidgets.setting

// Branches of WidgetSettingClickListener that no caller constructs; they need names that no file declares and stay out of the build.

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lorrovik.App
import com.lorrovik.common.utils.openUrl
import com.lorrovik.common.widget.SafeSheetMenuFragment
import data.repository.ApiRepository
import com.lorrovik.data.repository.WidgetStyleRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AnalyticsHelper
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumHelper as PremiumManager
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import app.util5.CommonUtils
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.umeng.analytics.MobclickAgent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.CascadeMenuItems
import okio.ByteString.Companion.decodeBase64
import sheetmenu.SheetMenuItem
import toast.SafeToast
import util.ContextProvider

internal object WidgetSettingClickListenerUnused {
    fun branch1(target: Any, branch: Int): Any? {
        when (branch) {
            1 -> {
                val activity = target as UnProtectedNoteWidgetSettingActivity
                val popup = CascadePopupMenu(
                    activity.context,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.context)
                )
                val menu = popup.menu
                // index is the style's position in getStyles(), so that list's order must match
                // what onStyleSelected expects.
                WidgetStyleRepository.getStyles().forEachIndexed { index, style ->
                    CascadeMenuItems.add(menu, style.title) {
                        activity.onStyleSelected(index)
                    }
                }
                popup.show()
                return null
            }
        }
        return null
    }

    fun branch2(target: Any, branch: Int): Any? {
        when (branch) {
            2 -> {
                val activity = target as BackupActivity
                val presenter = activity.presenter as BackupPresenter
                // The backup runs in the presenter owner's lifecycleScope and is cancelled when
                // that lifecycle is destroyed.
                presenter.lifecycleOwner.lifecycleScope.launch {
                    presenter.backup()
                }
                return null
            }
        }
        return null
    }

    fun branch3(target: Any, branch: Int): Any? {
        when (branch) {
            3 -> {
                val activity = target as EditCollectionBookActivity
                val menuList = arrayListOf(
                    SheetMenuItem(2131231016, activity.resources.getString(2131886622)),
                    SheetMenuItem(2131231119, activity.resources.getString(2131886620)),
                    SheetMenuItem(2131231100, activity.resources.getString(2131886510))
                )
                // The items are copied into a new ArrayList because putSerializable needs a
                // Serializable list.
                val menus = ArrayList<SheetMenuItem>()
                val title = activity.getString(2131887563)
                menus.clear()
                menus.addAll(menuList)
                val fragmentManager = activity.supportFragmentManager
                val fragment = SafeSheetMenuFragment()
                val bundle = Bundle()
                // The sheet is shown as not cancelable, with its title visible.
                bundle.putBoolean("KEY_ARG_CANCELABLE", false)
                bundle.putString("KEY_ARG_TITLE", title)
                bundle.putBoolean("KEY_IS_SHOW_TITLE", true)
                bundle.putSerializable("KEY_ARG_MENUS", menus)
                bundle.putInt("KEY_ARG_MENU_STYLE", 1)
                bundle.putInt("KEY_ARG_WHAT", 0)
                fragment.arguments = bundle
                fragment.show(fragmentManager, null)
                return null
            }
        }
        return null
    }

    fun branch4(target: Any, branch: Int): Any? {
        when (branch) {
            4 -> {
                val activity = target as EditOrAddBookActivity
                val popup = CascadePopupMenu(
                    activity.context,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.context)
                )
                val menu = popup.menu
                for (option in activity.bookOptions) {
                    CascadeMenuItems.add(menu, option.first) {
                        activity.onBookOptionSelected(option)
                    }
                }
                popup.show()
                return null
            }
        }
        return null
    }

    fun branch5(target: Any, branch: Int): Any? {
        when (branch) {
            5 -> {
                val fragment = target as BookInfoBottomSheetFragment
                // A fragment has no context of its own, so the host activity supplies it for the
                // popup and its styler.
                val popup = CascadePopupMenu(
                    fragment.hostActivity,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(fragment.hostActivity)
                )
                val menu = popup.menu
                for (option in fragment.bookInfoOptions) {
                    CascadeMenuItems.add(menu, option.first) {
                        fragment.onBookInfoOptionSelected(option)
                    }
                }
                popup.show()
                return null
            }
        }
        return null
    }

    fun branch6(target: Any, branch: Int): Any? {
        when (branch) {
            6 -> {
                val activity = target as ChapterManagerActivity
                val presenter = activity.presenter as ChapterManagerPresenter
                // The sorted list is built from the adapter data on the calling thread, before the
                // switch to the io scheduler. Only the repository write runs off the main thread.
                val chapterList = presenter.buildSortedChapters(activity.adapter.data)
                val repository = presenter.chapterRepository
                // Registering the subscription with the presenter ties its disposal to the
                // presenter, and both callbacks run on the main thread.
                presenter.addDisposable(
                    Completable.fromAction { repository.updateChapters(chapterList) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { presenter.onChapterSortSaved() },
                            { presenter.onChapterSortFailed(it) }
                        )
                )
                return null
            }
        }
        return null
    }

    fun branch7(target: Any, branch: Int): Any? {
        when (branch) {
            7 -> {
                val activity = target as NoteBatchExportActivity
                // Only platforms 0, 2, 4 and 5 open a help page. Any other value, including null,
                // does nothing.
                when (activity.viewModel.exportPlatform.value) {
                    0 -> {
                        openUrl(
                            activity,
                            "https://docs.reading-notes.example/#/export/yuque"
                        )
                    }

                    2 -> {
                        openUrl(
                            activity,
                            "https://docs.reading-notes.example/#/export/notion"
                        )
                    }

                    4 -> {
                        openUrl(
                            activity,
                            "https://docs.reading-notes.example/#/export/siyuan"
                        )
                    }

                    5 -> {
                        openUrl(
                            activity,
                            "https://docs.reading-notes.example/#/export/obsidian"
                        )
                    }
                }
                return null
            }
        }
        return null
    }

    fun branch8(target: Any, branch: Int): Any? {
        when (branch) {
            8 -> {
                val activity = target as NoteExportSettingActivity
                val settings = activity.settings
                // This is a toggle: the new value is the inverse of the current setting. The
                // LiveData is posted and the value is written under the same key, so observers and
                // storage agree.
                val isChecked = !settings.isNoteExcludeDatetime()
                val editor = settings.sp.edit()
                editor.putBoolean("noteExcludeDatetime", isChecked)
                settings.noteExcludeDatetime.postValue(isChecked)
                // apply writes to disk in the background but updates the in-memory preferences at
                // once.
                editor.apply()
                return null
            }
        }
        return null
    }

    fun branch10(target: Any, branch: Int): Any? {
        when (branch) {
            10 -> {
                val activity = target as NoteManagerActivity
                // The bottom sheet is opened for the book this screen is managing.
                val builder = BookInfoBottomSheetFragment.Builder()
                val bookId = activity.viewModel.bookId
                builder.show(
                    bookId,
                    activity.supportFragmentManager
                )
                return null
            }
        }
        return null
    }

    fun branch11(target: Any, branch: Int): Any? {
        when (branch) {
            11 -> {
                val activity = target as NoteViewActivity
                // The button's tag must be an ApiConfigInfo, because a null or foreign tag throws
                // here.
                when (view.tag as ApiRepository.ApiConfigInfo) {
                    // With more than one service set up, the user chooses the service. Each
                    // single-service case posts a pair of the current note position and a label on
                    // the "note_view_api_send" bus.
                    ApiRepository.ApiConfigInfo.MORE_THAN_ONE -> activity.showApiChooser()
                    ApiRepository.ApiConfigInfo.FLOMO -> {
                        val position = activity.viewModel.currentPosition
                        val text = activity.getString(2131886939)
                        val observable: Observable<Any> = LiveEventBus.get("note_view_api_send")
                        observable.post(Pair(position, text))
                    }

                    ApiRepository.ApiConfigInfo.WRITEATHON -> {
                        val position = activity.viewModel.currentPosition
                        val text = activity.getString(2131887887)
                        val observable: Observable<Any> = LiveEventBus.get("note_view_api_send")
                        observable.post(Pair(position, text))
                    }

                    ApiRepository.ApiConfigInfo.INBOX -> {
                        val position = activity.viewModel.currentPosition
                        val text = activity.getString(2131887097)
                        val observable: Observable<Any> = LiveEventBus.get("note_view_api_send")
                        observable.post(Pair(position, text))
                    }

                    else -> {}
                }
                return null
            }
        }
        return null
    }

    fun branch12(target: Any, branch: Int): Any? {
        when (branch) {
            12 -> {
                val activity = target as NotesMergeActivity
                // The activity flag and the "isSortForIdea" argument both mark this sort as being
                // for ideas, not notes.
                activity.isSortForNote = false
                val fragmentManager = activity.supportFragmentManager
                val fragment = NotesMergeSortDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("isSortForIdea", true)
                fragment.arguments = bundle
                // The canonical class name serves as the fragment tag.
                fragment.show(
                    fragmentManager,
                    NotesMergeSortDialogFragment::class.java.canonicalName
                )
                return null
            }
        }
        return null
    }

    fun branch13(target: Any, branch: Int): Any? {
        when (branch) {
            13 -> {
                val fragment = target as NotesMergeSortDialogFragment
                // The sort field is cleared before dismiss, while the fragment and its view model
                // are still active.
                fragment.viewModel.sortField.value = ""
                fragment.dismiss()
                return null
            }
        }
        return null
    }

    fun branch14(target: Any, branch: Int): Any? {
        when (branch) {
            14 -> {
                val activity = target as ReadPlanEditActivity
                val builder = DatePickerSheetFragment.Builder()
                // The picker starts at the current time and is bounded by the plan's end time.
                builder.endTime = activity.viewModel.endTime
                builder.currentTime = System.currentTimeMillis()
                builder.title = activity.getString(2131887613)
                builder.show(activity.supportFragmentManager)
                return null
            }
        }
        return null
    }

    fun branch16(target: Any, branch: Int): Any? {
        when (branch) {
            16 -> {
                val activity = target as ReadCalendarSettingActivity
                val settings = activity.settings
                // This reads the stored value directly with a default of false, so a missing key
                // toggles to true.
                val isExclude = !settings.sp.getBoolean("isExcludeReadDoneStatus", false)
                val preferences = settings.sp
                val preferencesEditor = preferences.edit()
                settings.excludeReadDoneStatus.postValue(isExclude)
                preferencesEditor.putBoolean("isExcludeReadDoneStatus", isExclude)
                preferencesEditor.apply()
                // Listeners are told after apply, so the in-memory preferences already hold the
                // new value when they or refreshViews read them.
                ReadCalendarSettingActivity.notifySettingChanged()
                activity.refreshViews()
                return null
            }
        }
        return null
    }

    fun branch17(target: Any, branch: Int): Any? {
        when (branch) {
            17 -> {
                val activity = target as ReadTimeRecordActivity
                val popup = CascadePopupMenu(
                    activity.context,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.context)
                )
                val menu = popup.menu
                // This popup always has exactly two items, shown in this order.
                CascadeMenuItems.add(menu, activity.getString(2131886479)) {
                    activity.onPrimaryActionClick()
                }
                CascadeMenuItems.add(menu, activity.getString(2131887096)) {
                    activity.onSecondaryActionClick()
                }
                popup.show()
                return null
            }
        }
        return null
    }

    fun branchElse(target: Any, branch: Int): Any? {
        when (branch) {
            else -> {
                // A null from nextWhiteNoise means there is no next track, so only the toast is
                // shown. A track that is not pro plays at once, and a pro track plays only after
                // the premium check below.
                val fragment = target as ReadTimingFragment
                val whiteNoise = fragment.whiteNoisePlayerManager.nextWhiteNoise()
                if (whiteNoise == null) {
                    // The fragment's context is null once it is detached, so the application
                    // context is used instead.
                    SafeToast.makeText(
                        fragment.context ?: ContextProvider.getApplicationContext(),
                        "已经是最后一首了",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (whiteNoise.pro) {
                    MobclickAgent.onEventObject(
                        App.context,
                        "play_white_noise",
                        AnalyticsHelper.commonParams()
                    )
                    // The host context is used both to inflate the premium view and to build the
                    // dialog.
                    val context = fragment.hostContext

                    // Preference keys and dialog texts below are stored hex-encoded and decoded before use.
                    val flagPreferences = App.getAppPreferences()
                    // Each key is rebuilt in the same way. Every two hex digits become one byte,
                    // so the array is half the string's length (56 digits give 28 bytes), and the
                    // high digit is shifted by 4: "4f" gives 4 shl 4 + 15 = 79. The bytes are read
                    // as UTF-8, Base64-decoded, and read again in the default charset. The !!
                    // throws if that text is not valid Base64.
                    val flagKeyBytes = ByteArray(28)
                    for (i in 0 until 56 step 2) {
                        flagKeyBytes[i / 2] = ((Character.digit("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"[i], 16) shl 4) +
                            Character.digit("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"[i + 1], 16)).toByte()
                    }
                    val flagKey = String(flagKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                    val premiumByFlag: Boolean
                    // premiumByFlag is true only if the boolean flag is set and three string
                    // values are all non-blank. The checks are nested, so a failed step stops the
                    // later lookups.
                    if (flagPreferences.prefs.getBoolean(flagKey, false)) {
                        val firstPreferences = App.getAppPreferences()
                        val firstKeyBytes = ByteArray(12)
                        for (i in 0 until 24 step 2) {
                            firstKeyBytes[i / 2] = ((Character.digit("59574e6a6233567564413d3d"[i], 16) shl 4) +
                                Character.digit("59574e6a6233567564413d3d"[i + 1], 16)).toByte()
                        }
                        val firstValueKey = String(firstKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        val firstValue = firstPreferences.prefs.getString(firstValueKey, "")
                        // A stored null is treated like a blank string.
                        if (!(firstValue ?: "").isBlank()) {
                            val secondPreferences = App.getAppPreferences()
                            val secondKeyBytes = ByteArray(16)
                            for (i in 0 until 32 step 2) {
                                secondKeyBytes[i / 2] = ((Character.digit("636d566d636d567a6146527661325675"[i], 16) shl 4) +
                                    Character.digit("636d566d636d567a6146527661325675"[i + 1], 16)).toByte()
                            }
                            val secondValueKey = String(secondKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                            val secondValue = secondPreferences.prefs.getString(secondValueKey, "")
                            if (!(secondValue ?: "").isBlank()) {
                                val thirdPreferences = App.getAppPreferences()
                                val thirdKeyBytes = ByteArray(16)
                                for (i in 0 until 32 step 2) {
                                    thirdKeyBytes[i / 2] = ((Character.digit("59574e6a5a584e7a564739725a57343d"[i], 16) shl 4) +
                                        Character.digit("59574e6a5a584e7a564739725a57343d"[i + 1], 16)).toByte()
                                }
                                val thirdValueKey = String(thirdKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                                val thirdValue = thirdPreferences.prefs.getString(thirdValueKey, "")
                                premiumByFlag = !(thirdValue ?: "").isBlank()
                            } else {
                                premiumByFlag = false
                            }
                        } else {
                            premiumByFlag = false
                        }
                    } else {
                        premiumByFlag = false
                    }

                    val codePreferences = App.getAppPreferences()
                    val codeKeyBytes = ByteArray(4)
                    for (i in 0 until 8 step 2) {
                        codeKeyBytes[i / 2] = ((Character.digit("61325635"[i], 16) shl 4) +
                            Character.digit("61325635"[i + 1], 16)).toByte()
                    }
                    val codeKey = String(codeKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                    val code = codePreferences.prefs.getString(codeKey, "") ?: ""
                    val premiumByCode: Boolean
                    // The code counts only if it is exactly 10 characters and not all whitespace.
                    // Even then, the stored boolean flag decides.
                    if (!code.isBlank() && code.length == 10) {
                        val codeFlagPreferences = App.getAppPreferences()
                        val codeFlagKeyBytes = ByteArray(16)
                        for (i in 0 until 32 step 2) {
                            codeFlagKeyBytes[i / 2] = ((Character.digit("61584e4259335270646d46305a513d3d"[i], 16) shl 4) +
                                Character.digit("61584e4259335270646d46305a513d3d"[i + 1], 16)).toByte()
                        }
                        val codeFlagKey = String(codeFlagKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        premiumByCode = codeFlagPreferences.prefs.getBoolean(codeFlagKey, false)
                    } else {
                        premiumByCode = false
                    }

                    // Either source gives premium. The result is written to the shared premium
                    // status on every click, so a failed check also resets it to false.
                    val isPremium = premiumByFlag || premiumByCode
                    PremiumManager.premiumStatus().value = isPremium
                    if (isPremium) {
                        // isAllowPlay is set before play starts so that play can begin.
                        fragment.viewModel.isAllowPlay = true
                        fragment.whiteNoisePlayerManager.play { fragment.onWhiteNoisePlay() }
                    } else {
                        AnalyticsHelper.onPremiumLocked()
                        // The view is inflated without a parent and attached through customView,
                        // so it takes no layout params from a root.
                        val premiumContentView =
                            LayoutInflater.from(context).inflate(R.layout.view_premium_content_only, null)
                        val tvPremiumBuyRecommend =
                            premiumContentView.findViewById<TextView>(R.id.tvPremiumBuyRecommend)
                        val recommendBytes = ByteArray(48)
                        for (i in 0 until 96 step 2) {
                            recommendBytes[i / 2] = ((Character.digit("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39"[i], 16) shl 4) +
                                Character.digit("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39"[i + 1], 16)).toByte()
                        }
                        // The decoded texts for the label, title and buttons come from the same
                        // hex-then-Base64 steps as the keys.
                        val recommendText = String(recommendBytes, Charsets.UTF_8).decodeBase64()!!
                        tvPremiumBuyRecommend.text = recommendText.string(Charset.defaultCharset())

                        val dialog = MaterialDialog(context)
                        val titleBytes = ByteArray(20)
                        for (i in 0 until 40 step 2) {
                            titleBytes[i / 2] = ((Character.digit("3649363335592b57366175593537716e35346d49"[i], 16) shl 4) +
                                Character.digit("3649363335592b57366175593537716e35346d49"[i + 1], 16)).toByte()
                        }
                        val titleText = String(titleBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        dialog.title(text = titleText)
                        dialog.customView(view = premiumContentView)

                        val positiveBytes = ByteArray(12)
                        for (i in 0 until 24 step 2) {
                            positiveBytes[i / 2] = ((Character.digit("355936373649363335592b57"[i], 16) shl 4) +
                                Character.digit("355936373649363335592b57"[i + 1], 16)).toByte()
                        }
                        val positiveText = String(positiveBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        dialog.positiveButton(text = positiveText) {
                            PremiumHelper.openPremiumPage(context)
                        }

                        val negativeBytes = ByteArray(12)
                        for (i in 0 until 24 step 2) {
                            negativeBytes[i / 2] = ((Character.digit("3559614e356f4f7a356f4f7a"[i], 16) shl 4) +
                                Character.digit("3559614e356f4f7a356f4f7a"[i + 1], 16)).toByte()
                        }
                        val negativeText = String(negativeBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        dialog.negativeButton(text = negativeText) { it.dismiss() }
                        // The colour is changed only after negativeButton has set up the button.
                        dialog.getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(ContextCompat.getColor(context, 2131100721))
                        dialog.show()
                    }
                } else {
                    fragment.viewModel.isAllowPlay = true
                    fragment.whiteNoisePlayerManager.play { fragment.onWhiteNoisePlay() }
                }
                return null
            }
        }
        return null
    }

}
