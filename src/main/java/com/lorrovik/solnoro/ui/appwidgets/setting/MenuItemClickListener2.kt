/*
 * Handles toolbar menu clicks for three different settings screens, picking the behaviour from an
 * index fixed at construction rather than from the clicked item. For the heat chart and
 * unprotected note widget screens, it reads several preference entries whose names come from
 * decodeText to decide whether premium features are enabled. It publishes that result to
 * WidgetStateHelper and then either starts an RxJava Maybe that loads data on the io scheduler and
 * maps and delivers it on the main thread, or cancels the toast and shows the locked dialog. Any
 * other index opens the export settings screen.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity
import app.widget.setting.HeatChartWidgetSettingHandler
import codec.EncodedBytes
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.book.PresenterConsumer as AppConsumer
import com.lorrovik.common.helper.msgraph.ChartRouteFunction
import com.lorrovik.common.helper.msgraph.SettingsMapper
import com.lorrovik.data.repository.ReviewInsertSource as NoteWidgetSource
import com.lorrovik.solnoro.mvp.presenter.book.CallbackConsumer as RepositoryConsumer
import com.lorrovik.common.helper.msgraph.ChartRouteFunction as RepositoryFunction
import com.lorrovik.data.repository.ReviewInsertSource
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.helper.WidgetStateHelper
import com.lorrovik.solnoro.mvp.presenter.book.CallbackConsumer
import com.lorrovik.solnoro.mvp.presenter.book.PresenterConsumer
import com.lorrovik.solnoro.mvp.presenter.widget.ErrorLogAction
import com.lorrovik.solnoro.mvp.presenter.widget.ErrorLogAction as NoteWidgetInsertError
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetUpdateMapper as NoteWidgetInsertMapper
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetUpdateSuccess as NoteWidgetInsertSuccess
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetUpdateMapper
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetUpdateSuccess
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import support.TextCodecs

/**
 * itemIndex chooses the branch, and context must be the activity type that branch casts to; a
 * mismatch throws ClassCastException only when a menu item is clicked. The listener holds a strong
 * reference to the activity for as long as the toolbar keeps it.
 */
class MenuItemClickListener2(@JvmField val context: BaseActivity, @JvmField val itemIndex: Int) :
    Toolbar.OnMenuItemClickListener {
    /**
     * The item argument is never read, so every item on a toolbar sharing this listener runs the
     * same branch. Each branch returns true, telling the Toolbar the click was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (itemIndex) {
            0 -> {
                (context as HeatChartWidgetSettingActivity).run {
                    // The toast appears before the premium check; the locked path cancels it so
                    // that only the dialog stays on screen.
                    ToastUtils.show("热力图")
                    // 判断Premium是否可用
                    val hasStoredKeys = App.getSettingHelper().preferences
                        .getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("59574e6a6233567564413d3d"), "") ?: "").isNotBlank()
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("636d566d636d567a6146527661325675"), "") ?: "").isNotBlank()
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("59574e6a5a584e7a564739725a57343d"), "") ?: "").isNotBlank()
                    // hasStoredKeys, above, needs a boolean flag set to true and three string
                    // entries that are all non-blank. Missing entries fall back to false or an
                    // empty string, so a device with none of them stored gets false.
                    val storedCode = App.getSettingHelper().preferences
                        .getString(decodeText("61325635"), "") ?: ""
                    // The stored code must be exactly 10 characters long and non-blank, and a
                    // separate flag must be true. A 9-character code fails even when the flag is
                    // set, and ten spaces fail the isNotBlank test.
                    val hasValidCode = storedCode.isNotBlank() && storedCode.length == 10
                            && App.getSettingHelper().preferences
                        .getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
                    // Either condition alone is enough to enable premium features.
                    val isEnablePremiumFeature = hasStoredKeys || hasValidCode
                    // 记录Premium状态
                    WidgetStateHelper.instance.premiumFeatureState().setValue(isEnablePremiumFeature)
                    // The state is published before this branch, so observers are told about false
                    // as well as true.
                    if (isEnablePremiumFeature) {
                        // These are the ids of every placed HeatChartAppWidget instance; the array
                        // can be empty and is still passed to the source.
                        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                            ComponentName(
                                context,
                                HeatChartAppWidget::class.java
                            )
                        )
                        // fromCallable runs the source on an io thread, while map and both
                        // consumers run on the main thread. If the callable returns null the Maybe
                        // completes empty, and neither the success nor the error consumer is
                        // called. All three handlers wrap the same activity and differ only in the
                        // integer passed to them.
                        val disposable = Maybe.fromCallable(ReviewInsertSource(repository, appWidgetIds, 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ChartRouteFunction(HeatChartWidgetSettingHandler(this, 0), 4))
                            .subscribe(
                                ChartRouteFunction(
                                    HeatChartWidgetSettingHandler(this, 1),
                                    16
                                ), ChartRouteFunction(HeatChartWidgetSettingHandler(this, 2), 14)
                            )
                        // The subscription is handed to the activity so that it can dispose of it
                        // later.
                        addDisposable(disposable)
                    } else {
                        // Premium不可用
                        ToastUtils.cancel()
                        PremiumHelper.showPremiumLockedDialog(context)
                    }
                }
                return true
            }

            1 -> {
                (context as UnProtectedNoteWidgetSettingActivity).run {
                    ToastUtils.show("书摘回顾")
                    // 判断Premium是否可用
                    val hasStoredKeys = App.getSettingHelper().preferences
                        .getBoolean(decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("59574e6a6233567564413d3d"), "") ?: "").isNotBlank()
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("636d566d636d567a6146527661325675"), "") ?: "").isNotBlank()
                            && (App.getSettingHelper().preferences
                        .getString(decodeText("59574e6a5a584e7a564739725a57343d"), "") ?: "").isNotBlank()
                    val storedCode = App.getSettingHelper().preferences
                        .getString(decodeText("61325635"), "") ?: ""
                    val hasValidCode = storedCode.isNotBlank() && storedCode.length == 10
                            && App.getSettingHelper().preferences
                        .getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
                    val isEnablePremiumFeature = hasStoredKeys || hasValidCode
                    // 记录Premium状态
                    WidgetStateHelper.instance.premiumFeatureState().setValue(isEnablePremiumFeature)
                    if (isEnablePremiumFeature) {
                        // A non-zero config id picks the first chain and zero picks the second.
                        // Through the import aliases, both chains use the same source, mapper,
                        // success and error classes. They differ only in the wrapper types and the
                        // integers passed to them.
                        if (viewModel.config.id != 0L) {
                            // In this branch the repository and the context come from the
                            // presenter, not from the activity receiver.
                            val repository = presenter.bookSource
                            val widgetContext = presenter.activity
                            val appWidgetIds = AppWidgetManager.getInstance(widgetContext).getAppWidgetIds(
                                ComponentName(
                                    widgetContext,
                                    NoteUnProtectedAppWidget::class.java
                                )
                            )
                            // NoteWidgetSource is an alias of ReviewInsertSource, the same source
                            // type the heat chart branch uses, but here it is built without the
                            // third argument.
                            val disposable = Maybe.fromCallable(NoteWidgetSource(repository, appWidgetIds))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(SettingsMapper(NoteWidgetUpdateMapper(presenter), 3))
                                .subscribe(
                                    AppConsumer(
                                        NoteWidgetUpdateSuccess(presenter),
                                        13
                                    ), CallbackConsumer(ErrorLogAction(presenter), 15)
                                )
                            // The disposable is registered with the presenter here, whereas branch
                            // 0 registers it with the activity.
                            presenter.addDisposable(disposable)
                        } else {
                            val repository = presenter.bookSource
                            val widgetContext = presenter.activity
                            val appWidgetIds = AppWidgetManager.getInstance(widgetContext).getAppWidgetIds(
                                ComponentName(
                                    widgetContext,
                                    NoteUnProtectedAppWidget::class.java
                                )
                            )
                            // RepositoryFunction is an alias of ChartRouteFunction, and
                            // PresenterConsumer and RepositoryConsumer are the same types as
                            // AppConsumer and CallbackConsumer in the other chain, with their
                            // integers swapped.
                            val disposable = Maybe.fromCallable(NoteWidgetSource(repository, appWidgetIds))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(
                                    RepositoryFunction(
                                        NoteWidgetInsertMapper(presenter),
                                        2
                                    )
                                )
                                .subscribe(
                                    PresenterConsumer(
                                        NoteWidgetInsertSuccess(presenter),
                                        16
                                    ),
                                    RepositoryConsumer(
                                        NoteWidgetInsertError(presenter),
                                        13
                                    )
                                )
                            // As in the non-zero case, the presenter owns this subscription.
                            presenter.addDisposable(disposable)
                        }
                    } else {
                        // Premium不可用
                        ToastUtils.cancel()
                        PremiumHelper.showPremiumLockedDialog(context)
                    }
                }
                return true
            }

            else -> {
                // This branch covers every index other than 0 and 1, negative values included.
                val activity: BaseActivity = context as BookBatchExportActivity
                // 导航到导出设置
                activity.context.run {
                    // The settings screen is started with no extras and no request for a result.
                    startActivity(Intent(this, BookExportSettingActivity::class.java))
                }
                return true
            }
        }
    }

    // 十六进制串先还原为字节，再经编码转换得到文本
    private fun decodeText(hex: String): String {
        // The input is read as pairs of hex digits, with each pair giving one byte.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The first digit of a pair is the high nibble. For example, "4a" gives 4 shifted left
            // by 4, which is 64, plus 10, so the byte is 74.
            bytes[i / 2] = (Character.digit(hex[i + 1], 16) + (Character.digit(hex[i], 16) shl 4)).toByte()
        }
        // The bytes become a String in the platform default charset, which is passed to
        // TextCodecs.fromText with EncodedBytes.Companion. The returned object rendered in that
        // same default charset is the preference name used above.
        return TextCodecs.fromText(EncodedBytes.Companion, String(bytes)).string(Charset.defaultCharset())
    }
}
