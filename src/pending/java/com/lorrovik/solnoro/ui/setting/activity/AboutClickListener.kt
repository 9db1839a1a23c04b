/*
 * Handles a tap on one row of the about screen and picks the action from the position fixed when
 * the listener is built. The body runs inside the activity's scope, so presenter, viewModel,
 * pendingMode and pendingState are members of the activity and are shared by every listener
 * attached to it. Most positions open a web page or start another activity. Positions 5 and 10
 * count taps in those shared counters and flip a stored feature flag on every third tap. Any
 * unmatched position opens the open-source library list.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.window.core.ConsumerAdapter
import app.text.EmptyConsumer
import data.FeatureFlags
import event.SettingEvent
import app.setting.AboutPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.toast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.fragment.SettingDialogFragment
import androidx.compose.foundation.gestures.MultiplexFunction
import kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.concurrent.ConcurrentHashMap

/**
 * 关于界面点击事件处理类
 */
class AboutClickListener(
  val activity: AboutActivity,
  val position: Int
) : View.OnClickListener {


    /**
     * Dispatches on position alone; the clicked view is never read.
     */
    override fun onClick(view: View) {
        activity.run {
            when (position) {
                0 -> {
                    AppUtils.openUrl(
                        this,
                        "https://beian.miit.gov.cn"
                    )
                }

                1 -> {
                    // Casts the activity's presenter to AboutPresenter, so a presenter of any
                    // other type throws ClassCastException here.
                    val aboutPresenter = presenter as AboutPresenter
                    val request = aboutPresenter.model.requestData()
                    val callback = Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(11, aboutPresenter)
                    val consumer = ConsumerAdapter(9, callback)
                    MultiplexFunction(11)
                    // The subscription is handed to the presenter through addDisposable, and
                    // errors go to an EmptyConsumer rather than the callback consumer.
                    aboutPresenter.addDisposable(request.subscribe(consumer, EmptyConsumer()))
                }

                2 -> {
                    SettingDialogFragment.show(
                        this
                    ) {
                    }
                }

                3 -> {
                    AppUtils.openUrl(context, getString(R.string.setting_mobi_store_url))
                }

                4 -> {
                    ClipboardUtils.copyText(context, "Example Studio")
                    val msg = getString(R.string.setting_pirate_site_ignore_tip);
                    // The toast is skipped when the tip string resolves to empty, so a blank
                    // resource shows nothing.
                    if (StringUtils.isNotEmpty(msg)) {
                        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                    }
                }

                5 -> {
                    val secretText = "example_user"
                    // Copies the text and shows the tip only when the clipboard does not already
                    // hold it, so repeated taps don't copy it again.
                    if (ClipboardUtils.readClipboardText(this) != secretText) {
                        ClipboardUtils.copyText(context, secretText)
                        toast(
                            getString(R.string.setting_show_key_seed)
                        )
                    }
                    // Every third tap toggles the TTS feature flag
                    val switchStateMsg = if (++pendingMode == 3) {
                        // Resets the counter so that taps 3, 6, 9 and so on each toggle the flag.
                        // For example, pendingMode 2 becomes 3 on this tap, the flag toggles, and
                        // the counter returns to 0.
                        pendingMode = 0
                        if (FeatureFlags.isEnabled("ENABLE_TTS")) {
                            // Disabling clears the key in three places: the store's cache map, the
                            // shared preferences (apply writes asynchronously) and enabledKeys.
                            // The casts assume the cache is a ConcurrentHashMap and the
                            // preferences a SharedPreferences, otherwise they throw
                            // ClassCastException.
                            val store = FeatureFlags.store
                            (store.cache as ConcurrentHashMap<String, *>).remove("ENABLE_TTS")
                            val editor = (store.preferences as SharedPreferences).edit()
                            editor.remove("ENABLE_TTS")
                            editor.apply()
                            FeatureFlags.enabledKeys.remove("ENABLE_TTS")
                            getString(R.string.setting_disable_dev_mode_tip)
                        } else {
                            FeatureFlags.enable("ENABLE_TTS")
                            getString(R.string.setting_enable_dev_mode_tip)
                        }
                    } else {
                        // Taps that don't reach three leave the counter raised and exit without
                        // any toast.
                        return
                    }
                    toast(
                        switchStateMsg
                    )
                }

                6 -> {
                    AppUtils.openUrl(context, "https://social.example/user/profile/example")
                }

                7 -> {
                    try {
                        // If opening the profile throws any Exception, a web page is opened
                        // instead.
                        AppUtils.openWeiboProfile(context)
                    } catch (e: Exception) {
                        AppUtils.openUrl(context, "https://microblog.example/u/example")
                    }
                }

                8 -> {
                    AppUtils.openUrl(context, "https://appstore.example/apk/example")
                }

                9 -> {
                    // ACTION_SENDTO with a mailto URI targets mail apps only; the subject and body
                    // are set to empty strings.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No mail app is available to handle the intent
                        Toast.makeText(context, 2131887732, Toast.LENGTH_SHORT).show()
                    }
                }

                10 -> {
                    // Every third tap toggles the AI feature flag
                    pendingState = if (++pendingState == 3) {
                        // The counter resets before the account check, so with an invalid account
                        // the third tap is used up with no change and no message.
                        0
                    } else {
                        return
                    }
                    if (App.getAccount().isValid()) {
                        // Disabling repeats the three-place removal used for position 5, then
                        // reloads config and clears aiClient. Enabling goes through
                        // FeatureFlags.enable, reloads config and then calls initAiClient. In both
                        // branches the reload comes before the client is set up or dropped.
                        val newState = if (FeatureFlags.isEnabled("ENABLE_AI")) {
                            val store = FeatureFlags.store
                            (store.cache as ConcurrentHashMap<String, *>).remove("ENABLE_AI")
                            val editor = (store.preferences as SharedPreferences).edit()
                            editor.remove("ENABLE_AI")
                            editor.apply()
                            FeatureFlags.enabledKeys.remove("ENABLE_AI")
                            App.reloadConfig()
                            App.aiClient = null
                            false
                        } else {
                            FeatureFlags.enable("ENABLE_AI")
                            App.reloadConfig()
                            App.initAiClient()
                            true
                        }
                        // Picks the tip from the new state and skips the toast when that string
                        // resolves to empty.
                        getString(if (newState) R.string.setting_enable_ai_mode_tip else R.string.setting_disable_ai_mode_tip).let {
                            if (StringUtils.isNotEmpty(it)) {
                                Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Notifies observers of this bus channel only after the flag, config and
                        // client have all been updated.
                        LiveEventBus.get("action_ai_setting_changed")
                            .post(SettingEvent.CHANGED)
                    }
                }

                11 -> {
                    // Sets the privacy-policy value in the activity's view model to true, and
                    // whatever observes that value reacts to it.
                    viewModel.getPrivacyPolicyViewModel().setValue(true)
                }

                12 -> {
                    AppUtils.openUrl(context, "https://docs.example/")
                }

                13 -> {
                    AppUtils.openUrl(
                        context,
                        "https://docs.example/privacy/privacypolicy.html"
                    )
                }

                14 -> {
                    AppUtils.openUrl(
                        context,
                        "https://docs.example/privacy/useragreement.html"
                    )
                }

                else -> {
                    // Fallback for any other position, including negative values and values above
                    // 14.
                    context.startActivity(Intent(context, OpenSourceLibraryActivity::class.java))
                }
            }

        }
    }

}
