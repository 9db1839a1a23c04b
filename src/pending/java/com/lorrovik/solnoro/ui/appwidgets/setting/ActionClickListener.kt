package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bean.SearchOption
import camera.PhotoCapture
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.FileUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AnalyticsHelper
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumStatus
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.mvp.presenter.note.ShareCardPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.WidgetSettingPresenter
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity
import com.lorrovik.solnoro.ui.data.activity.export.BatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OpenSourceLibraryActivity
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.umeng.analytics.MobclickAgent
import entity.SearchConst.SearchType
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import livedata.SettingSync
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import okio.ByteString.Companion.decodeBase64
import preference.PreferenceEditors

class ActionClickListener(
    val actionId: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as UnProtectedNoteWidgetSettingActivity).let {
                    val presenter = it.presenter as WidgetSettingPresenter
                    presenter.lifecycleOwner.lifecycleScope.launch {
                        presenter.saveWidgetSetting()
                    }
                }
            }
            //打开分组选择面板
            1 -> {
                (target as BatchScanActivity).let {
                    GroupSheetFragment.Builder().also { sheetFragment ->
                        sheetFragment.isMultiSelect = true
                        sheetFragment.canCreateGroup = true
                        sheetFragment.title = it.getString(R.string.text_add_group_book)
                        sheetFragment.show(
                            it.supportFragmentManager
                        )
                    }
                }
            }

            //跳转到搜索设置页面
            2 -> {
                (target as BookSearchSheetFragment).let {
                    it.startActivity(Intent(it.activity, BookSearchSettingActivity::class.java))
                }
            }

            //拍照
            3 -> {
                (target as CameraFragment).let { cameraFragment ->
                    if (!cameraFragment.isTakingPhoto) {
                        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        cameraFragment.isTakingPhoto = true
                        val file = FileUtils.createFile(
                            cameraFragment.context,
                            suffix = "jpeg"
                        )
                        val options = PhotoCapture.OutputOptions(file)
                        cameraFragment.imageCapture?.takePicture(
                            options,
                            cameraFragment.cameraExecutor,
                        ) {
                            cameraFragment.onPhotoCaptured(file)
                        }
                    }
                }
            }

            //复制内容到剪贴板
            4 -> {
                (target as ApiImportActivity).let {
                    val context = it.context
                    val content = it.binding.tvContent.text.toString()
                    context.getSystemService(Context.CLIPBOARD_SERVICE)
                        .let { service ->
                            val cm = service as ClipboardManager
                            cm.setPrimaryClip(
                                ClipData.newPlainText(
                                    "text",
                                    content
                                )
                            )
                        }
                    Toast.makeText(
                        it.applicationContext,
                        it.getString(R.string.text_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            //跳转到笔记批量导出页面
            5 -> {
                (target as BatchExportActivity).let {
                    NoteBatchExportActivity.start(it.context)
                }
            }

            6 -> {
                (target as NoteExportSettingActivity).let {
                    val exportSetting = it.exportSetting
                    val isExcludeInfo = !exportSetting.isExcludeBookInfo()
                    PreferenceEditors.putBoolean(
                        exportSetting.sp,
                        "sp", "excludeBookInfo", isExcludeInfo
                    ).let { pref ->
                        SettingSync.applyAndUpdate(
                            isExcludeInfo,
                            exportSetting.excludeBookInfoLiveData,
                            pref
                        )
                    }
                }
            }

            7 -> {
                (target as BraroVexActivity).let {
                    (it.presenter as BraroVexPresenter).loadNotes(
                        10,
                        it.binding.etInput.text.toString().trim()
                    )
                }
            }

            //从笔记管理页跳转到搜索页
            8 -> {
                (target as NoteManagerActivity).let { activity ->
                    val bookId = activity.viewModel.bookId
                    val selectedSearchTag = when (activity.binding.viewPager.currentItem) {
                        0, 1 -> SearchType.NOTE
                        2 -> SearchType.RELEVANT
                        else -> SearchType.REVIEW
                    }
                    val enableSelectorList: ArrayList<SearchOption> = arrayListOf(
                        SearchOption().apply {
                            this.searchItem = SearchType.NOTE
                            this.isDefaultSelected = false
                            this.filterArg = ""
                            this.bookId = bookId
                        },
                        SearchOption().apply {
                            this.searchItem = SearchType.RELEVANT
                            this.isDefaultSelected = false
                            this.filterArg = ""
                            this.bookId = bookId
                        },
                        SearchOption().apply {
                            this.searchItem = SearchType.REVIEW
                            this.isDefaultSelected = false
                            this.filterArg = ""
                            this.bookId = bookId
                        }
                    )
                    enableSelectorList.forEach {
                        it.isDefaultSelected = it.searchItem == selectedSearchTag
                    }
                    val searchIntent = Intent(activity, SearchActivity::class.java).apply {
                        putExtra("searchItems", enableSelectorList)
                    }
                    activity.startActivity(searchIntent)
                    activity.overridePendingTransition(
                        R.anim.popup_window_scale_enter,
                        R.anim.popup_window_scale_exist
                    )
                }
            }

            //分享当前笔记
            9 -> {
                (target as NoteViewActivity).let {
                    LiveEventBus.get("note_view_share_note")
                        .post(it.viewModel.currentIndex)
                }
            }

            //分享图卡
            10 -> {
                (target as ShareCardActivity).let {
                    if (it.viewModel.sourceData != null) {
                        //统计分享图卡操作
                        MobclickAgent.onEventObject(
                            App.appContext,
                            "share_note_card",
                            AnalyticsHelper.buildEventParams()
                        )
                        val sourceData = it.viewModel.sourceData!!
                        if (sourceData.requiresPremium) {
                            val context = it.context
                            val hasPremiumRecord =
                                App.settingHelper.sp.getBoolean(
                                    decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                                    false
                                ) &&
                                        App.settingHelper.sp.getString(
                                            decodeText("59574e6a6233567564413d3d"),
                                            ""
                                        ).orEmpty().isNotBlank() &&
                                        App.settingHelper.sp.getString(
                                            decodeText("636d566d636d567a6146527661325675"),
                                            ""
                                        ).orEmpty().isNotBlank() &&
                                        App.settingHelper.sp.getString(
                                            decodeText("59574e6a5a584e7a564739725a57343d"),
                                            ""
                                        ).orEmpty().isNotBlank()
                            val storedValue = App.settingHelper.sp.getString(
                                decodeText("61325635"),
                                ""
                            ).orEmpty()
                            val hasValidStoredValue =
                                storedValue.isNotBlank() && storedValue.length == 10 &&
                                        App.settingHelper.sp.getBoolean(
                                            decodeText("61584e4259335270646d46305a513d3d"),
                                            false
                                        )
                            val isPremium = hasPremiumRecord || hasValidStoredValue
                            PremiumStatus.premiumLiveData.value = isPremium
                            if (isPremium) {
                                val presenter = it.presenter as ShareCardPresenter
                                val bitmap = it.sourceShareBitmap
                                presenter.lifecycleOwner.lifecycleScope.launch {
                                    presenter.shareCard(bitmap)
                                }
                            } else {
                                AnalyticsHelper.onPremiumDialogShow()
                                val contentView =
                                    LayoutInflater.from(context).inflate(2131493019, null)
                                val tvContent = contentView.findViewById<TextView>(2131298065)
                                tvContent.text =
                                    decodeText("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39")
                                val dialog = MaterialDialog(context)
                                dialog.title(text = decodeText("3649363335592b57366175593537716e35346d49"))
                                dialog.customView(view = contentView)
                                dialog.positiveButton(text = decodeText("355936373649363335592b57")) {
                                    PremiumHelper.openPremiumPage(context)
                                }
                                dialog.negativeButton(text = decodeText("3559614e356f4f7a356f4f7a")) { lockedDialog ->
                                    lockedDialog.dismiss()
                                }
                                dialog.getActionButton(WhichButton.NEGATIVE)
                                    .updateTextColor(ContextCompat.getColor(context, 2131100721))
                                dialog.show()
                            }
                        } else {
                            val presenter = it.presenter as ShareCardPresenter
                            val bitmap = it.sourceShareBitmap
                            presenter.lifecycleOwner.lifecycleScope.launch {
                                presenter.shareCard(bitmap)
                            }
                        }
                    } else {
                        Toast.makeText(
                            it.applicationContext,
                            "出错了：${it.getString(R.string.text_not_found_source_data)}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            11 -> {
                (target as RelevantEditActivity).let {
                    it.lifecycleScope.launch {
                        it.saveRelevantEdit()
                    }
                }
            }

            12 -> {
                (target as ReadPlanEditActivity).let {
                    val (isStatus, error) = it.viewModel.readPlan.validate()
                    when (isStatus) {
                        true -> {
                            it.lifecycleScope.launch {
                                it.saveReadPlan()
                            }
                        }
                        false -> {
                            it.showMessage(error)
                        }
                    }
                }
            }

            //跳转到开源库页面
            13 -> {
                (target as AboutActivity).let {
                    it.context.startActivity(
                        Intent(
                            it.context,
                            OpenSourceLibraryActivity::class.java
                        )
                    )
                }
            }

            //阅读热力图配置
            14 -> {
                (target as HeatChartSettingActivity).let {
                    val popup = CascadePopupMenu(
                        it.context,
                        view,
                        Gravity.END,
                        createCascadeDecoration(it.context)
                    )
                    val menu = popup.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val rangeTypes = arrayListOf(
                        Pair(it.getString(R.string.text_all), 3),
                        Pair(it.getString(R.string.text_year), 4),
                        Pair(it.getString(R.string.text_month), 2),
                        Pair(it.getString(R.string.text_week), 1)
                    )
                    for (rangeType in rangeTypes) {
                        Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            menu,
                            rangeType.first
                        ) {
                            it.onRangeTypeSelected(rangeType)
                        }
                    }
                    popup.show()
                }
            }

            //打开 SAF 框架
            15 -> {
                (target as ScopeStorageSettingActivity).let {
                    Toast.makeText(
                        it.applicationContext,
                        it.getString(R.string.text_tips_found_saf_activity),
                        Toast.LENGTH_LONG
                    ).show()
                    try {
                        it.safLauncher.launch(null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            it.applicationContext,
                            "您设备的 SAF 框架存在异常，请检查系统文件管理器的状态",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            //选择阅读时间记录的日期
            else -> {
                (target as ReadTimeRecordActivity).let {
                    val datePickerFragment = DatePickerSheetFragment.Builder()
                    datePickerFragment.selectedDate =
                        it.viewModel.currentDate
                    datePickerFragment.title =
                        "阅读时间"
                    datePickerFragment.displayFlags = 152
                    datePickerFragment.show(
                        it.supportFragmentManager
                    )
                }
            }
        }

    }

    // 十六进制文本还原为字节，按 UTF-8 得到 Base64 文本，解码后以默认字符集转成字符串
    private fun decodeText(hex: String): String {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] =
                ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    }

}
