package com.lorrovik.solnoro.helper

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity

/**
 * The premium (membership) state and the locked-feature dialog. The state is the one [KeywordHighlighter] holds
 * ([KeywordHighlighter.liveData]); the callers name it premiumState, premiumStatus, vipState, proState and so on. A
 * member counts as premium only when the secure settings store holds an activation, by account or by key; nothing
 * here sets it otherwise.
 */
object PremiumHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val premiumState: MutableLiveData<Boolean>
        get() = KeywordHighlighter.liveData as MutableLiveData<Boolean>

    @JvmStatic
    fun premiumState(): MutableLiveData<Boolean> = premiumState

    @JvmStatic
    val premiumLiveData: MutableLiveData<Boolean> get() = premiumState

    @JvmStatic
    val premiumUnlocked: MutableLiveData<Boolean> get() = premiumState

    @JvmStatic
    val flag: MutableLiveData<Boolean> get() = premiumState

    @JvmStatic
    val vipState: MutableLiveData<Boolean> get() = premiumState

    @JvmStatic
    val proState: MutableLiveData<Boolean> get() = premiumState

    /** The image picker's rows set it as they bind. */
    @JvmStatic
    val selectState: MutableLiveData<Boolean> get() = premiumState

    @JvmStatic
    fun premiumStatus(): MutableLiveData<Boolean> = premiumState

    @JvmStatic
    fun vipLiveData(): MutableLiveData<Boolean> = premiumState

    @JvmStatic
    fun proState(): MutableLiveData<Boolean> = premiumState

    @JvmStatic
    fun getProStatus(): MutableLiveData<Boolean> = premiumState

    /** Whether a Notion token is set, for the export screens. */
    @JvmStatic
    val notionEnabled = MutableLiveData(false)

    /** Whether the secure settings store holds an activation, by account or by key. */
    @JvmStatic
    fun isPremium(context: Context): Boolean {
        val security = SpSecuritySettingHelper.getInstance(context)
        return security.getActivateStateByAccount() || security.getActivateStateByKey()
    }

    /** Sets [premiumState] from the stored activation. */
    @JvmStatic
    suspend fun refreshPremiumState() {
        premiumState.postValue(isPremium(App.instance))
    }

    /** True for a premium member; otherwise the locked dialog with [message] shows and the result is false. */
    @JvmStatic
    fun checkPremium(context: Context, message: String): Boolean {
        val premium = isPremium(context)
        premiumState.value = premium
        if (!premium) showPremiumLockedDialog(context, message)
        return premium
    }

    /** The locked-feature message with its keywords and progress numbers highlighted. */
    @JvmStatic
    fun highlightKeywords(context: Context, message: String): CharSequence =
        KeywordHighlighter.highlightKeywords(context, message)

    @JvmStatic
    fun lockedMessage(context: Context, message: String): CharSequence = highlightKeywords(context, message)

    @JvmStatic
    fun lockedDialogText(context: Context, message: String): CharSequence = highlightKeywords(context, message)

    @JvmStatic
    fun buildHintText(context: Context, message: String): CharSequence = highlightKeywords(context, message)

    @JvmStatic
    fun formatTips(context: Context, message: String): CharSequence = highlightKeywords(context, message)

    @JvmStatic
    fun formatSubmitMessage(context: Context, message: String): CharSequence = highlightKeywords(context, message)

    /** Opens the membership page. */
    @JvmStatic
    fun openPremiumPage(context: Context) {
        context.startActivity(Intent(context, VipUpgradeActivity::class.java).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    @JvmStatic
    fun startPremiumActivity(context: Context) = openPremiumPage(context)

    /**
     * The locked-feature dialog: [message] highlighted, a button to the membership page and one to
     * close. Callers that name no feature (the widget setting screens' save) show it without one.
     */
    @JvmStatic
    @JvmOverloads
    fun showPremiumLockedDialog(context: Context, message: String = "") {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_premium_locked, null)
        view.findViewById<TextView>(R.id.message).text = highlightKeywords(context, message)
        val dialog = MaterialDialog(context)
        dialog.title(res = R.string.premium_locked)
        dialog.customView(view = view)
        dialog.positiveButton(res = R.string.upgrade_premium, click = PremiumLockedDialogCallback(context))
        dialog.negativeButton(res = R.string.cancel, click = PremiumLockedNegativeClick.INSTANCE)
        dialog.show()
    }
}
