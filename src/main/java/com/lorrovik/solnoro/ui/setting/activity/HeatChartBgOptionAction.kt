/*
 * Handles a tap on one heat-chart background option, chosen by the index given at construction,
 * and is run by invoking the object as a plain function. Indexes 0 and 1 replace the text color in
 * the view model's background config. Index 2 stores background type 0 in preferences. Any other
 * index stores type 1 only when stored settings show the feature unlocked, and otherwise shows an
 * upgrade dialog. Each applied change posts false on the settings-changed bus and then calls
 * bumpRefreshCounter, and the callback runs at the end of every branch. Labels and preference keys
 * are kept as hex text, turned into strings by hexToString and then passed through
 * CodecUtils.decode.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.edit
import analytics.AnalyticsTracker
import codec.CodecUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity as ProVipActivity
import com.umeng.analytics.MobclickAgent
import encoding.ByteCodec

/**
 * 阅读热力图背景选项事件
 */
class HeatChartBgOptionAction(
    private val activity: HeatChartSettingActivity,
    private val callback: () -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // The index selects the option: 0, 1 and 2 are fixed choices, and every other value,
        // including negative ones, falls to the custom-background branch.
        when (index) {
            0 -> {
                // Branches 0 and 1 differ only in which color resource supplies the text color;
                // apply changes the object returned by resolveBgConfig, which is then assigned
                // back to the view model.
                val defaultCheckColor = activity.getColor(2131100064)
                activity.run {
                    heatChartViewModel.readingHeatChartImageBgConfig = (
                        resolveBgConfig().apply {
                            textColor = defaultCheckColor
                        }
                    )
                    // The bus post always comes before bumpRefreshCounter, the same order that
                    // every applied branch below uses.
                    LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(false)
                    bumpRefreshCounter()
                }
                // The callback runs after the activity-scoped work is done, so it sees the updated
                // config.
                callback()
            }

            1 -> {
                val defaultCheckColor = activity.getColor(2131100065)
                activity.run {
                    heatChartViewModel.readingHeatChartImageBgConfig = (
                        resolveBgConfig().apply {
                            textColor = defaultCheckColor
                        }
                    )
                    LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(false)
                    bumpRefreshCounter()
                }
                callback()
            }

            // Option 2 leaves the config object alone and only writes background type 0, the same
            // key that the custom branch sets to 1.
            2 -> {
                activity.run {
                    val preferences = heatChartViewModel.preferences
                    preferences.edit {
                        putInt("reading_heat_chart_bg_type", 0)
                    }
                    LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(false)
                    bumpRefreshCounter()
                }
                callback()
            }

            else -> {
                // 自定义背景：已解锁高级特权时切换背景类型，否则弹出特权提示

                MobclickAgent.onEventObject(
                    App.appContext,
                    "set_heart_chart_bg",
                    AnalyticsTracker.eventProperties(),
                )

                // The message is decoded before the unlock check even though only the locked path
                // uses it.
                val messageText = CodecUtils.asString(
                    "defaultCharset(...)",
                    CodecUtils.decode(
                        ByteCodec.Companion,
                        hexToString("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"),
                    ),
                )
                // This is true only when a stored flag is true and three more stored strings are
                // all non-blank; a null read becomes "" through ?: and so counts as blank.
                val isUnlockedByAccount = CodecUtils.readBoolean(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d")),
                    App.getSetting().sp,
                    false,
                ) && !(CodecUtils.readString(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("59574e6a6233567564413d3d")),
                    App.getSetting().sp,
                    "",
                ) ?: "").isBlank() && !(CodecUtils.readString(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("636d566d636d567a6146527661325675")),
                    App.getSetting().sp,
                    "",
                ) ?: "").isBlank() && !(CodecUtils.readString(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("59574e6a5a584e7a564739725a57343d")),
                    App.getSetting().sp,
                    "",
                ) ?: "").isBlank()
                val code = CodecUtils.readString(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("61325635")),
                    App.getSetting().sp,
                    "",
                ) ?: ""
                // This is the second unlock path: the stored string must be non-blank and exactly
                // 10 characters, and a separate flag must be true, so a 9-character value fails
                // whatever the flag holds.
                val isUnlockedByKey = !code.isBlank() && code.length == 10 && CodecUtils.readBoolean(
                    "defaultCharset(...)",
                    CodecUtils.decode(ByteCodec.Companion, hexToString("61584e4259335270646d46305a513d3d")),
                    App.getSetting().sp,
                    false,
                )
                val beSet = (isUnlockedByAccount || isUnlockedByKey)
                // The combined result is published before branching, so observers receive it on
                // both the unlocked and the locked path.
                KeywordHighlighter.liveData.value = beSet
                // Only the unlocked path writes background type 1; the locked path leaves the
                // stored type unchanged.
                if (beSet) {
                    activity.run {
                        resolveBgConfig()
                        val preferences = heatChartViewModel.preferences
                        preferences.edit {
                            putInt("reading_heat_chart_bg_type", 1)
                        }
                        LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(false)
                        bumpRefreshCounter()
                    }
                } else {
                    // On the locked path, the dialog opening is tracked before the view is
                    // inflated and the dialog is shown.
                    AnalyticsTracker.trackDialogOpened()
                    val textView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_guide_upgrade_layout, null)
                        .apply {
                            // The message text goes through KeywordHighlighter before it is set on
                            // the guide text view.
                            findViewById<TextView>(R.id.tv_guide_msg).text =
                                KeywordHighlighter.highlightKeywords(activity, messageText)
                        }
                    MaterialDialog(activity).show {
                        title(
                            text = CodecUtils.asString(
                                "defaultCharset(...)",
                                CodecUtils.decode(ByteCodec.Companion, hexToString("3562794136594361366175593537716e35346d49")),
                            )
                        )
                        customView(view = textView)
                        positiveButton(
                            text = CodecUtils.asString(
                                "defaultCharset(...)",
                                CodecUtils.decode(ByteCodec.Companion, hexToString("355936373562794136594361")),
                            )
                        ) {
                            // The positive button opens the upgrade screen and writes no
                            // preference, so choosing this option again afterwards repeats the
                            // unlock check.
                            activity.startActivity(Intent(activity, ProVipActivity::class.java))
                        }
                        negativeButton(
                            text = CodecUtils.asString(
                                "defaultCharset(...)",
                                CodecUtils.decode(ByteCodec.Companion, hexToString("3536694e355a434f")),
                            ),
                            click = { ActionDispatcher.dismissDialog(it) },
                        )
                        // The negative button is recolored only after negativeButton has set it
                        // up.
                        getActionButton(WhichButton.NEGATIVE).setTextColor(activity.getColor(R.color.textColorPrimary))
                    }
                }
                // This runs straight after show returns, without waiting for the user's choice in
                // the dialog.
                callback()
            }
        }
    }

    /**
     * 按两位一组解析十六进制字符串，再以 UTF-8 组成字符串
     */
    private fun hexToString(hex: String): String {
        // Two hex characters make one byte, so for example "616263" of length 6 gives a 3-byte
        // array.
        val bytes = ByteArray(hex.length / 2)
        // The loop steps over even offsets 0, 2, 4 and so on, and i / 2 maps each offset to its
        // byte slot.
        for (i in 0 until hex.length step 2) {
            // The digit at i is shifted left by 4 to form the high nibble, and combineHexDigit
            // merges it with the following digit.
            bytes[i / 2] = CodecUtils.combineHexDigit(
                hex, i, 1, 16, 16,
                CodecUtils.hexDigit(i, 16, 16, hex) shl 4,
            ).toByte()
        }
        // The bytes are read as UTF-8, so multibyte sequences decode to single characters.
        return String(bytes, Charsets.UTF_8)
    }

}
