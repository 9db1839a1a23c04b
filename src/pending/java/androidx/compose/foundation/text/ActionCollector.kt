/*
 * Routes values from several flows through one FlowCollector, choosing a handler by dispatchIndex
 * and treating receiver and captured as that handler's collaborators. Branches 0 to 4 handle
 * interaction streams: they fold active interactions into a bit mask, move an Animatable offset,
 * drive ripple views and count presses. Branches 5 to 7 react to a verification result, a chapter
 * sheet event and an authorization event, using the activity and view models passed in. Any other
 * index treats the value as a pair of a HomeSelection and a readiness flag, and updates a
 * PageBindingObserver. Each branch casts its inputs without checks, so the index, receiver and
 * captured objects must match at construction, or emit throws ClassCastException.
 */
package androidx.compose.foundation.text

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material3.n_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetViewModel
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetUiState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterChanged
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetEvent
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetPayloadHolder
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.CloseSheet
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ToastMessage
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ToastRes
import com.lorrovik.solnoro.ui.data.activity.export.NotionAuthFallback
import com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.viewmodel.data.export.AuthDone
import com.lorrovik.solnoro.viewmodel.data.export.AuthEvent
import com.lorrovik.solnoro.viewmodel.data.export.ExportMarker
import com.lorrovik.solnoro.viewmodel.data.export.ExportViewModel
import com.lorrovik.solnoro.viewmodel.main.home.BookShelfSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeTab
import com.lorrovik.solnoro.viewmodel.main.home.NoteCollectionSelection
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import keys.SelectionKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import toast.ToastUtils
import android.support.v4.media.session.AppUtils
import app.captcha.VerificationResult
import app.captcha.VerifyResult

/**
 * An instance serves one flow. dispatchIndex is fixed, and receiver and captured keep the objects
 * that branch mutates or reads, so the same collector handles every emission of that flow.
 */
class ActionCollector(
    @JvmField val dispatchIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
) : FlowCollector<Any?> {

    /**
     * Only branch 1 launches its own coroutine. Every other branch, including the snapTo path,
     * finishes its work before emit returns.
     */
    override suspend fun emit(value: Any?) {
        when (dispatchIndex) {
            0 -> {
                val interaction = value as Interaction
                val state = captured as Illllllllllllllllllllllllll_2
                // The list holds interactions that have started but not yet ended. It persists
                // across emissions, so the mask below reflects all of them, not only the current
                // value.
                val list = receiver as MutableObjectList<Interaction>
                // Start interactions are appended, and end interactions remove the start they
                // refer to, so a Release removes its paired Press by identity. An end whose start
                // is not in the list leaves the list unchanged, and unlisted interaction types are
                // ignored.
                when (interaction) {
                    is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> list.add(interaction)
                    is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> list.add(interaction)
                    is PressInteraction.Press -> list.add(interaction)
                    is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 -> list.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> list.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    is PressInteraction.Release -> list.remove(interaction.press)
                    is PressInteraction.Cancel -> list.remove(interaction.press)
                }
                // Collapse the interactions still active into a bit mask
                var state2 = 0
                // Example: with one Press and one instance of the first type checked still active,
                // the loop yields 4 or 2 = 6. An empty list yields 0.
                list.forEach { i ->
                    if (i is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                        state2 = state2 or 2
                    } else if (i is androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                        state2 = state2 or 1
                    } else if (i is PressInteraction.Press) {
                        state2 = state2 or 4
                    }
                }
                // The mask is written after every emission, even when it is unchanged.
                state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.intValue = state2
            }
            1 -> {
                // packedValue keeps x in the high 32 bits and y in the low 32 bits, as float bits.
                val offset = (value as Offset).packedValue
                val animatable = receiver as Animatable<Offset, AnimationVector2D>
                // The mask clears the sign bit of each half before the comparison with the
                // constant. The y test reads the low 32 bits of both offsets. Example: moving from
                // (10, 20) to (30, 20) keeps y, so it snaps; moving to (10, 25) animates.
                val targetBits = (animatable.value).packedValue and 0x7fffffff7fffffffL
                // Animate only when both offsets are specified and the y coordinate changed; otherwise snap
                if (targetBits != 9205357640488583168L && (0x7fffffff7fffffffL and offset) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (captured as CoroutineScope).launch {
                        // This runs in a launched coroutine, so emit returns at once. A later
                        // emission can start another animateTo, and Animatable cancels the
                        // animation already in progress.
                        animatable.animateTo(Offset(offset))
                    }
                } else {
                    // snapTo suspends here, so the collector finishes the jump before it takes the
                    // next value.
                    animatable.snapTo(Offset(offset))
                }
            }
            2 -> {
                val interaction = value as Interaction
                val ripple = receiver as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwww
                when {
                    interaction is PressInteraction.Press -> {
                        val press = interaction
                        val rippleNode = ripple as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                        // The RippleContainer is created once from Illlll and cached in Illll, so
                        // later presses reuse it.
                        var container: RippleContainer? = rippleNode.Illll
                        if (container == null) {
                            container = android.support.v4.media.session.AppUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rippleNode.Illlll)
                            rippleNode.Illll = container
                        }
                        // A host view is requested for each press and stored in Illl below. The
                        // Release and Cancel branches look there for the ripple to remove.
                        val view: RippleHostView = container.getRippleHostView(rippleNode)
                        view.addRipple(
                            press,
                            rippleNode.Illlllllll,
                            rippleNode.Il,
                            rippleNode.IIlllllllll,
                            rippleNode.Illlllll.value as Color,
                            (rippleNode.Illllll.value as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            rippleNode.IIllllllll
                        )
                        rippleNode.Illl.value = view
                    }
                    // If no press has stored a view yet, Illl holds null and removeRipple is
                    // skipped.
                    interaction is PressInteraction.Release -> {
                        ((ripple as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Illl.value as RippleHostView?)?.removeRipple()
                    }
                    interaction is PressInteraction.Cancel -> {
                        ((ripple as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Illl.value as RippleHostView?)?.removeRipple()
                    }
                    else -> {
                        // Interactions other than press events are passed, with the captured
                        // scope, to the Illllllllll object.
                        val scope = captured as CoroutineScope
                        ripple.Illllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interaction, scope)
                    }
                }
            }
            3 -> {
                val interaction = value as Interaction
                val ripple = receiver as androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwww_2
                // A press event goes straight to OO0000000 when O00000000 is set. Otherwise it is
                // buffered in O0000000 in arrival order.
                if (interaction is PressInteraction) {
                    if (ripple.O00000000) {
                        ripple.OO0000000(interaction)
                    } else {
                        ripple.O0000000.add(interaction)
                    }
                } else {
                    val scope = captured as CoroutineScope
                    // The IIl object is built on first use from IIlllll and IIll. The node call
                    // runs before it is stored, and later non-press interactions reuse the same
                    // instance.
                    val job = ripple.IIl ?: androidx.compose.material.ripple.Wwwwwwwwwwwwww_2(
                        ripple.IIlllll,
                        ripple.IIll as () -> androidx.compose.material.ripple.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                    ).also {
                        androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(ripple)
                        ripple.IIl = it
                    }
                    job.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interaction, scope)
                }
            }
            4 -> {
                val interaction = value as Interaction
                val counter = receiver as Ref.IntRef
                // The counter tracks outstanding presses. Release and Cancel each lower it by one.
                if (interaction is PressInteraction.Press) {
                    counter.element++
                } else if (interaction is PressInteraction.Release) {
                    counter.element--
                } else if (interaction is PressInteraction.Cancel) {
                    counter.element--
                }
                // Example: Press, Press, Release leaves the counter at 1, so pressed stays true.
                // Only the next Release or Cancel drops it to 0.
                val pressed = counter.element > 0
                val state = captured as n_2
                // IIllll and the node call change only when pressed flips, so repeated presses
                // cause no extra call.
                if (state.IIllll != pressed) {
                    state.IIllll = pressed
                    androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(state)
                }
            }
            5 -> {
                val result = value as VerificationResult
                val vm = receiver as BookBottomSheetViewModel
                val fragment = captured as FragmentActivity
                val keyword = result.keyword
                val pending = vm.pendingFanqieVerification
                // A result is dropped when no verification is pending or when its requestId
                // belongs to another request. This keeps a late result from an older request from
                // restarting or cancelling the current one.
                if (pending != null && pending.requestId == result.requestId) {
                    when (result.status) {
                        VerifyResult.Success -> {
                            // The saved search key is restored and the pending request is cleared
                            // before startLoad, so any later result with this requestId is
                            // ignored.
                            vm.isSearching = pending.searchKey
                            vm.pendingFanqieVerification = null
                            vm.startLoad(fragment)
                        }
                        VerifyResult.Cancelled -> {
                            // Loading is cancelled before the copied UI state is posted. The copy
                            // carries a string resource id for the message.
                            vm.cancelLoad()
                            vm.postEvent(
                                BookSearchSheetUiState.copy(
                                    vm.uiState,
                                    null,
                                    0,
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    2131887735,
                                    false,
                                    0,
                                    false,
                                    3263
                                )
                            )
                        }
                        // On failure, the stripped keyword becomes the error text. The string
                        // resource id is used only when stripErrorPrefix returns null.
                        VerifyResult.Failed -> {
                            vm.cancelLoad()
                            vm.postEvent(
                                BookSearchSheetUiState.copy(
                                    vm.uiState,
                                    null,
                                    0,
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    BookBottomSheetViewModel.stripErrorPrefix(keyword),
                                    if (BookBottomSheetViewModel.stripErrorPrefix(keyword) == null) 2131887738 else null,
                                    false,
                                    0,
                                    false,
                                    3263
                                )
                            )
                        }
                    }
                }
            }
            6 -> {
                val event = value as ChapterSheetEvent
                val context: Context = receiver as FragmentActivity
                // The holder must be assigned before the first event arrives. A null element
                // throws UninitializedPropertyAccessException naming handle.
                val handle = (captured as Ref.ObjectRef<*>).element
                    ?: kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("handle")
                val handler = (handle as ChapterSheetPayloadHolder).payload
                when (event) {
                    is ToastMessage -> {
                        val message = event.message
                        // Empty messages are skipped, so a blank ToastMessage shows nothing.
                        if (StringUtils.isNotEmpty(message)) {
                            ToastUtils.makeText(context, message, 0).show()
                        }
                    }
                    is ToastRes -> {
                        // The resource id is resolved through the activity each time an event
                        // arrives.
                        val localized = context.getString(event.messageResId)
                        if (StringUtils.isNotEmpty(localized)) {
                            ToastUtils.makeText(context, localized, 0).show()
                        }
                    }
                    CloseSheet -> {
                        // Closing passes true with no payload. A chapter change passes true with
                        // the event wrapped in a DataBindingDispatcher.
                        handler.invoke(true, null)
                    }
                    is ChapterChanged -> {
                        handler.invoke(true, DataBindingDispatcher(18, event))
                    }
                }
            }
            7 -> {
                val state = value as AuthEvent
                val activity = receiver as NotionConnectionActivity
                if (state is ExportMarker) {
                    val url = state.authorizationUrl
                    val launcher = activity.authLauncher
                    // A debuggable build always takes the plain page path. The auth tab flow runs
                    // only in non-debuggable builds where a package is found.
                    val debug = (activity.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    val customTabsPackage = if (debug) null else {
                        // runCatching turns any lookup failure into null. That sends the flow to
                        // the plain page, the same as a package that is not installed.
                        kotlin.runCatching {
                            AppUtils.getPackageName(activity)
                                ?.takeIf { AppUtils.isPackageInstalled(activity, it) }
                        }.getOrNull()
                    }
                    if (debug || customTabsPackage == null) {
                        activity.showToast(activity.getString(2131886560))
                        activity.openAuthPage(url)
                    } else {
                        // pendingUrl is set before the launch so the catch block below can hand
                        // the same URL to the fallback.
                        launcher.pendingUrl = url
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // The intent asks for an auth tab and adds a null session binder only
                            // when none is present. It is then pinned to the chosen package.
                            intent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true)
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                val extras = Bundle().apply {
                                    putBinder("android.support.customtabs.extra.SESSION", null)
                                }
                                intent.putExtras(extras)
                            }
                            intent.putExtras(Bundle())
                            intent.setPackage(customTabsPackage)
                            val tabIntent = intent
                            val handler = activity.authHandler
                            tabIntent.data = Uri.parse(url)
                            // These extras name the HTTPS redirect host and path that complete the
                            // auth tab flow.
                            tabIntent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_HOST", "www.app-host.example")
                            tabIntent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_PATH", "/app/notion/oauth/complete")
                            handler.launch(tabIntent, null)
                        } catch (error: ActivityNotFoundException) {
                            // The URL is read and cleared before the fallback runs, so a later
                            // failure cannot reuse it.
                            val redirect = launcher.pendingUrl as String?
                            launcher.pendingUrl = null
                            (launcher.onLaunchFailed as NotionAuthFallback).invoke(redirect)
                        }
                    }
                } else if (state == AuthDone) {
                    // RESULT_OK is set on every AuthDone. The activity finishes only when it is
                    // finishable and the export flag in the captured ExportViewModel is true.
                    activity.setResult(android.app.Activity.RESULT_OK)
                    val finishable = activity.isFinishable
                    val exportFlag = (captured as ExportViewModel).exportFlag.value
                    if (finishable && exportFlag) {
                        activity.finish()
                    }
                }
            }
            else -> {
                // The pair holds a nullable HomeSelection and a readiness flag.
                val tuple = value as Pair<*, *>
                val vm = receiver as PageBindingObserver
                val home = tuple.component1() as HomeSelection?
                val booleanValue = tuple.component2() as Boolean
                if (home != null) {
                    val page = home.loadState
                    // Null selections are ignored. So are selections for another bind token, and
                    // ones that repeat the current directive with the same readiness.
                    if (home.mode == vm.bindToken && !(home == vm.activeDirective && booleanValue == vm.isReady)) {
                        vm.activeDirective = home
                        vm.isReady = booleanValue
                        // Losing readiness cancels rendering and clears lastDirectiveId, so a
                        // later ready emission starts without a stale id.
                        if (!booleanValue) {
                            vm.renderJob.cancel()
                            vm.lastDirectiveId = null
                        }
                        val pendingDirective = vm.pendingDirective
                        if (pendingDirective != home) {
                            val pendingMode = pendingDirective?.loadState
                            // A promotion is a pending prefetch of the same page, now requested in
                            // the foreground. The keys are compared after moving the pending
                            // directive to FOREGROUND, so only loadState may differ.
                            val promotedFromPrefetch = pendingMode == PrefetchState.PREFETCH && page == PrefetchState.FOREGROUND
                            if (promotedFromPrefetch &&
                                SelectionKeys.keyOf(HomeSelection.withLoadState(pendingDirective!!, PrefetchState.FOREGROUND))
                                    .equals(SelectionKeys.keyOf(home))
                            ) {
                                // Both branches bind the pending directive when there is one. The
                                // promotion path also records an empty home_page_promote section
                                // as a trace marker.
                                vm.bindDirective(pendingDirective)
                                Trace.beginSection("home_page_promote")
                                Trace.endSection()
                            } else {
                                if (pendingDirective != null) {
                                    vm.bindDirective(pendingDirective)
                                }
                            }
                            // For a DORMANT page, no trace is named and pendingDirective keeps its
                            // old value.
                            if (page != PrefetchState.DORMANT) run trace@{
                                val traceName = when (page) {
                                    PrefetchState.FOREGROUND -> "home_foreground_load"
                                    PrefetchState.PREFETCH -> {
                                        "home_prefetch_" + when (home.selection) {
                                            HomeDefaultSelection.Reading -> "reading"
                                            HomeDefaultSelection.Timeline -> "timeline"
                                            HomeDefaultSelection.Statistics -> "statistics"
                                            is BookShelfSelection -> "bookshelf"
                                            HomeDefaultSelection.BookCollections -> "book_collections"
                                            is NoteCollectionSelection -> "note_collection"
                                            HomeDefaultSelection.NoteReview -> "note_review"
                                            HomeDefaultSelection.Personal -> "personal"
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    PrefetchState.DORMANT -> return@trace
                                }
                                // Below API 29 the section call is skipped, but pendingDirective
                                // and lastKey are still updated.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // The revision folded into an int serves as the section cookie
                                    val revision = home.targetRevision
                                    // Example: revision 0x0000000100000002 folds to 1 xor 2 = 3.
                                    androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        (revision xor (revision ushr 32)).toInt(),
                                        traceName
                                    )
                                }
                                // The new directive becomes pending only here, and the next
                                // emission compares against it.
                                vm.pendingDirective = home
                                vm.lastKey = traceName
                            }
                        }
                        (vm.onDispose as (HomeSelection) -> Any?).invoke(home)
                        // onDispose above receives every accepted selection. The pending page is
                        // flushed only when the flag is true and the captured tab's page reports a
                        // pending page.
                        if (booleanValue && vm.state.pageOf(captured as HomeTab).status.hasPendingPage) {
                            vm.flushPendingPage(home)
                        }
                    }
                }
            }
        }
    }
}
