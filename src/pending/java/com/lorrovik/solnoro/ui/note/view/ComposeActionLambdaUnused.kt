package com.lorrovik.solnoro.ui.note.view

import android.app.Activity
import android.net.Uri
import androidx.compose.material3.Illlllllllllllllll_2
import androidx.compose.runtime.Sssssss_2
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.runtime.snapshots.Wwwwwwwwwww_2
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.graphics.vector.Kkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.ImeActionVo
import com.lorrovik.solnoro.ui.compose.components.ConfettiComposables
import com.lorrovik.solnoro.ui.data.activity.ImageViewLauncher
import com.lorrovik.solnoro.ui.read_calendar.ShareReadCalendarActivity
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda
import com.lorrovik.solnoro.ui.search.compose.SearchComposables
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity
import com.lorrovik.solnoro.ui.setting.activity.UriComposables
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingScreenComposables
import com.lorrovik.solnoro.ui.setting.activity.SettingScreenState
import com.lorrovik.solnoro.ui.setting.activity.SettingActivity
import com.lorrovik.solnoro.ui.setting.activity.TextEditToolbarSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingActivityLambda
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import com.lorrovik.solnoro.ui.vip.account.AccountInfoActivity
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarEffectHandler
import androidx.compose.runtime.Composer

// Members of ComposeActionLambda that nothing calls; they need library internals and stay out of the build.
internal object ComposeActionLambdaUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch0(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                // view.isAttached is used as the auto-dismiss state. Its current value is read
                // below and passed along with the fade-out callback.
                val view = captured0 as CelebrationConfettiView
                val autoDismiss = view.isAttached
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as Composer
                // The body runs only when this check passes. Bit 0x1 is passed in, and the second
                // argument is true unless the low two bits equal exactly 0x2. For example, flags 2
                // gives false and flags 3 gives true.
                if (composerImpl.shouldExecute(flags and 0x3 != 0x2, flags and 0x1)) {
                    val dismissed = autoDismiss.value
                    val viewChanged = composerImpl.changedInstance(view)
                    var callback = composerImpl.rememberedValue()
                    // The stored callback is rebuilt only when the check on view reports a change
                    // or the slot still holds the empty sentinel. Otherwise the instance stored
                    // earlier is reused, so the identity of what goes into the call below stays
                    // stable while view is unchanged.
                    if (viewChanged || callback === Composer.Empty) {
                        callback = CelebrationConfettiView.FadeOutAction(view, null)
                        composerImpl.updateRememberedValue(callback)
                    }
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer, dismissed, callback as kotlin.Function2)
                    ConfettiComposables.Confetti(autoDismiss, null, composer, 0)
                } else {
                    // This is the only call made when the check above fails, so no confetti
                    // content is emitted on that path.
                    composerImpl.skipToGroupEnd()
                }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val view = captured0 as NoteItemView
                val index = p1 as Int
                val imageUrls = p2 as List<*>
                val context = view.itemContext
                // The item's context must be an Activity; any other Context throws
                // ClassCastException here, before the image viewer is started.
                val activity = context as Activity
                ImageViewLauncher.start(activity, index, imageUrls)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch2(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as ShareReadCalendarActivity
                val composer = p1 as Composer
                // The cast only checks the argument's type; its value is not used. This branch
                // always passes 1 to Kkkkkkkkkkkkkkkkkkkk.
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch3(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val bounds = captured0 as Wwwwwwwwwww_2<Long, frames.FrameInfo>
                val id = p1 as Long
                val item = p2 as frames.FrameInfo
                // The entry is stored under the Long id passed as p1. The FrameInfo passed as p2
                // is the value.
                bounds.put(id, item)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch4(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val uiEffectHandler = captured0 as ReadCalendarEffectHandler
                val composer = p1 as Composer
                p2 as Int
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.HandleEffects(
                    uiEffectHandler,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1),
                )
    }

    @Suppress("UNCHECKED_CAST")
    fun branch5(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val onClick = captured0 as handlers.ClickHandler
                val composer = p1 as Composer
                p2 as Int
                SearchComposables.SearchContent(onClick, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as AboutActivity
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(flags and 0x3 != 0x2, flags and 0x1)) {
                    val viewModel = activity.viewModel
                    // sheetVisible.value is cast to Boolean, so a null or non-Boolean value throws
                    // here. While it is false, no bottom sheet content is emitted.
                    if (viewModel.getUiState().sheetVisible.value as Boolean) {
                        // Each branch opens with its own distinct number and both close with the
                        // same Wwwwwwwwwwwwwwwwww(false) call. Every opening must stay paired with
                        // exactly one closing on the same path.
                        composerImpl.startReplaceGroup(-786626537)
                        val listenerChanged = composerImpl.changedInstance(activity)
                        var playQQGroup = composerImpl.rememberedValue()
                        // Each check call and each slot read takes the next position in order. The
                        // pair for playQQGroup must stay before the pair for tracking, or each
                        // object would be read from the other's slot.
                        if (listenerChanged || playQQGroup === Composer.Empty) {
                            playQQGroup = ReadCalendarLambda(5, activity)
                            composerImpl.updateRememberedValue(playQQGroup)
                        }
                        val dismissChanged = composerImpl.changedInstance(activity)
                        var tracking = composerImpl.rememberedValue()
                        if (dismissChanged || tracking === Composer.Empty) {
                            tracking = SettingActivityLambda(activity, 0)
                            composerImpl.updateRememberedValue(tracking)
                        }
                        // Both stored callbacks are cast to the interfaces ActionBottomSheet
                        // expects. Whatever the slots hold must therefore implement those
                        // interfaces.
                        com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetComposables.ActionBottomSheet(
                            null,
                            null,
                            playQQGroup as functions.ActionCallback,
                            tracking as functions.EventCallback,
                            composer,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // This number differs from the one in the visible branch so the two
                        // branches are never confused with each other. The closing call must still
                        // follow it even though nothing is emitted.
                        composerImpl.startReplaceGroup(-786351691)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch7(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as CosConfigActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch8(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val alpha = captured0 as Sssssss_2
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(flags and 0x3 != 0x2, flags and 0x1)) {
                    // The arrow icon is built on first use and then kept in a static cache.
                    var imageVector = icons.ArrowDownIconCache.cachedIcon
                    // The path is built only when the cache is empty. After that, every call
                    // reuses the same instance.
                    if (imageVector == null) {
                        // The name and the 24-unit dimensions describe the icon. The remaining
                        // arguments pass fixed values through unchanged.
                        val builder = androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                            "Rounded.KeyboardArrowDown",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                        )
                        val emptyPath = Kkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val fill = Illlllllllllllllllllllllllll_2(androidx.compose.ui.graphics.Color.Black)
                        val path = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0)
                        // The path commands must stay in this order, because each relative segment
                        // continues from the point where the previous one ended.
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(8.12f, 9.29f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(12.0f, 13.17f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(3.88f, -3.88f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(-4.59f, 4.59f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(6.7f, 10.7f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f)
                        path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            builder,
                            path.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            fill,
                            14336,
                        )
                        imageVector = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        icons.ArrowDownIconCache.cachedIcon = imageVector
                    }
                    val tint = colors.ColorResources.colorOf(2131100096)
                    // The captured value is read as a Number and used as the icon size. A
                    // non-numeric value throws here.
                    val size = (alpha.value as Number).toFloat()
                    Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        imageVector,
                        "",
                        modifiers.ModifierExtensions.applySize(androidx.compose.ui.Modifier, size),
                        tint,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
    }

    @Suppress("UNCHECKED_CAST")
    fun branch10(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val state = captured0 as SettingScreenState
                val composer = p1 as Composer
                p2 as Int
                SettingScreenComposables.SettingScreen(state, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch13(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as PromptEditActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch15(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val uri = captured0 as Uri
                val composer = p1 as Composer
                p2 as Int
                UriComposables.UriContent(uri, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch17(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as SettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch18(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as TextEditToolbarSettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch19(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val topEvent = captured0 as com.lorrovik.solnoro.ui.setting.fragment.SettingTopEvent
                val composer = p1 as Composer
                p2 as Int
                com.lorrovik.solnoro.ui.setting.fragment.SettingFragmentComposables.TopEventItem(topEvent, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch20(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val imeAction = captured0 as ImeActionVo
                val composer = p1 as Composer
                p2 as Int
                // Unlike the neighbouring branches, this one passes 9 rather than 1 to
                // Kkkkkkkkkkkkkkkkkkkk.
                com.lorrovik.solnoro.ui.setting.fragment.SettingFragmentComposables.ImeActionItem(imeAction, composer, app.compose.internal.NodeCalls.updateChangedFlags(9))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch21(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val topEvent = captured0 as com.lorrovik.solnoro.ui.setting.fragment.SettingTopEventGroup
                val composer = p1 as Composer
                p2 as Int
                com.lorrovik.solnoro.ui.setting.fragment.SettingFragmentComposables.TopEventGroupItem(topEvent, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch22(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val vipActivity = captured0 as VipUpgradeActivity
                val composer = p1 as Composer
                p2 as Int
                vipActivity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch23(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val radioButton = captured0 as payment.PlanOption
                val composer = p1 as Composer
                p2 as Int
                com.lorrovik.solnoro.ui.vip.VipComposables.PlanRadioButton(radioButton, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch24(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val radioButton = captured0 as payment.PayOption
                val composer = p1 as Composer
                p2 as Int
                com.lorrovik.solnoro.ui.vip.VipComposables.PayRadioButton(radioButton, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch25(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val accountActivity = captured0 as AccountInfoActivity
                val composer = p1 as Composer
                p2 as Int
                accountActivity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch26(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as ForgotPasswordActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

    @Suppress("UNCHECKED_CAST")
    fun branch27(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val activity = captured0 as LoginOrRegisterActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
    }

}
