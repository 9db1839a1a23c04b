/*
 * Bundles many small UI actions into one zero-argument function object that picks an action by an
 * integer opcode and reads its two untyped slots, context and value, as whatever that branch casts
 * them to. Most branches pass value, or one field of it, to a callback held in context and return
 * Unit. Branch 2 instead returns a Boolean that says whether more search results should load.
 * Other branches work on a host activity: they clear web cookies and login state, copy text, reset
 * a desktop access code or reload records. Each opcode must be built with the context and value
 * types its branch expects, because a wrong type fails with a ClassCastException only when invoke
 * runs.
 */
package com.lorrovik.solnoro.ui.search.compose

import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Kkkkkkk_2
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.GroupSummary
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.data.repository.StarredChapterGroup
import com.lorrovik.solnoro.helper.DoubanCookieUtils
import com.lorrovik.solnoro.service.ServiceTag
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleLaunchBlock
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingHomeItem
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity
import com.lorrovik.solnoro.viewmodel.setting.BackgroundStyleItem
import com.lorrovik.solnoro.viewmodel.setting.FloatingBallSettingItem
import com.lorrovik.solnoro.viewmodel.setting.FloatingBallSwitchItem
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.ListSizes
import app.reading.model.ReadPlan
import app.model5.SearchCategoryPageState
import search.SearchResultListState
import search.SearchSceneState
import search.SearchWebBookCandidate
import app.server.LocalServerStartFailure
import settings.AuthCodeGenerator
import app.settings.PreferenceStore
import sh.calvin.reorderable.Wwwwwwwwwwwww_2
import verification.VerificationCodeIdle
import verification.VerificationCodeResend
import verification.VerificationCodeState

/**
 * Holds the branch selector and two untyped payloads; nothing is checked at construction, so an
 * instance only works for the opcode whose casts match what it was built with.
 */
class SwitchActionLambda(
    val opcode: Int,
    val context: Any?,
    val value: Any?,
) : () -> Any? {
    /**
     * Returns Unit from every branch except opcode 2, which returns a Boolean, so callers that use
     * the result must know which opcode they built.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val onLoadMore = context as (String) -> Unit
                val state = value as SearchCategoryPageState
                // Passes the page state's nextCursor unchanged, so the callback decides what a
                // missing or present cursor means.
                onLoadMore(state.nextCursor)
                return Unit
            }

            1 -> {
                val onRetry = context as (ExpandableSearchSceneType) -> Unit
                val state = value as SearchSceneState
                onRetry(state.category)
                return Unit
            }

            2 -> {
                val listState = context as LazyListState
                val state = value as SearchResultListState
                // When nothing is visible, lastOrNull gives null and the index becomes -1. Example
                // with a non-null cursor: 20 items need the last visible index to be at least 15.
                // With 3 items the threshold is -2, so even an empty viewport at -1 reports true.
                val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                // More can be loaded once the last visible item is within five of the end.
                return state.nextCursor != null && lastVisibleIndex >= ListSizes.sizeOf(state.items) - 5
            }

            3 -> {
                val onClick = context as (SearchWebBookCandidate) -> Unit
                val item = value as SearchWebBookCandidate
                onClick(item)
                return Unit
            }

            4 -> {
                val onItemClick = context as (
                    com.lorrovik.common.model.vo.BookActionMenuSettingItem,
                    Boolean
                ) -> Unit
                val item = value as com.lorrovik.common.model.vo.BookActionMenuSettingItem
                // Passes the negation of the current visible flag, so the callback receives the
                // state the item should switch to.
                onItemClick(item, !item.visible)
                return Unit
            }

            5 -> {
                val host = context as BookSearchSettingActivity
                val successMsg = value as String
                with(host) {
                    val cookieManager = CookieManager.getInstance()
                    val domains = DoubanCookieUtils.doubanUrls
                    val cookieDomains = DoubanCookieUtils.doubanDomains
                    // URLs with no cookies give null and are dropped. Each remaining value is one
                    // header-style string such as "a=1; b=2".
                    val cookieLines = domains.mapNotNull { domain -> cookieManager.getCookie(domain) }
                    val parentNames = cookieLines.flatMap { cookie ->
                        cookie
                            .split(";")
                            .mapNotNull { segment ->
                                if (segment.indexOf("=") > 0) {
                                    segment.substringBefore("=").trim().takeIf(String::isNotEmpty)
                                } else {
                                    null
                                }
                            }
                    }
                    // Login cookie names are added even when they are not currently present.
                    // distinct means each name is expired only once per scope, even if it appears
                    // on several URLs or in both sources.
                    val allNames = (parentNames + DoubanCookieUtils.loginCookieNames).distinct()
                    // Expire every cookie on each URL, both host-only and for each cookie domain.
                    allNames.forEach { name ->
                        domains.forEach { domain ->
                            cookieManager.setCookie(domain, "$name=; Max-Age=0; Path=/")
                            // Each name is written twice per scope, once with Max-Age=0 and once
                            // with an epoch Expires date. Under standard cookie rules, either
                            // attribute on its own marks the cookie expired.
                            cookieManager.setCookie(
                                domain,
                                "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/"
                            )
                            // Cookies stored with a Domain attribute are kept apart from host-only
                            // cookies of the same name, so each cookie domain gets its own
                            // expiring writes. With 3 names, 2 URLs and 2 domains, that makes
                            // 2×3×2×(1+2) = 36 setCookie calls.
                            cookieDomains.forEach { cookieDomain ->
                                cookieManager.setCookie(
                                    domain,
                                    "$name=; Max-Age=0; Domain=$cookieDomain; Path=/"
                                )
                                cookieManager.setCookie(
                                    domain,
                                    "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Domain=$cookieDomain; Path=/"
                                )
                            }
                        }
                    }
                    // Flushes the removals to persistent storage before the login flag and
                    // view-model state are reset and the toast is shown.
                    cookieManager.flush()
                    viewModel.loggedIn.value = false
                    viewModel.stateReset()
                    showToast(successMsg)
                }
                return Unit
            }

            6 -> {
                val coroutineScope = context as CoroutineScope
                val materialState = value as Kkkkkkk_2
                // Starts the block in the given scope and returns right away, so the Unit result
                // does not wait for the block to finish.
                coroutineScope.launch(block = CustomApiSendStyleLaunchBlock(materialState, null))
                return Unit
            }

            7 -> {
                val host = context as CustomApiSendStyleActivity
                val translationItem = value as GroupSummary
                ClipboardUtils.copyText(
                    host,
                    translationItem.subtitle,
                )
                // The toast repeats the exact subtitle that was just copied, inside corner
                // brackets.
                host.showToast("「${translationItem.subtitle}」已复制到剪贴板")
                return Unit
            }

            8 -> {
                val host = context as DataInputSettingActivity
                val groupSetting = value as GroupPickerItem
                // Passes only the picked item's id and name on to the view model.
                host.viewModel.refreshState(
                    id = groupSetting.id,
                    name = groupSetting.name
                )
                return Unit
            }

            9 -> {
                val host = context as DesktopClientActivity
                val showResetDialog = value as MutableState<Boolean>
                val viewModel = host.viewModel
                val uiState = viewModel.uiState
                val preferenceStore = viewModel.preferenceStore
                // Creates a new code of PreferenceStore.AUTH_CODE_LENGTH characters. commit writes
                // it to preferences synchronously, before the UI state is updated, so the stored
                // code is already written when the new code appears.
                val authCode = AuthCodeGenerator.generate(PreferenceStore.AUTH_CODE_LENGTH)
                val preferences: SharedPreferences = preferenceStore.sp
                val editor = preferences.edit()
                editor.putString("desktop_web_access_auth_code", authCode)
                editor.commit()
                uiState.authCode = authCode
                // Shows a message looked up through the view model's getString, then hides the
                // reset dialog by clearing its flag.
                uiState.showMessage(viewModel.getString(2131887549))
                showResetDialog.value = false
                return Unit
            }

            10 -> {
                val serviceTag = context as ServiceTag?
                val serviceState = value as MutableState<ServiceTag?>
                // A null tag leaves the current state untouched; only a non-null tag replaces it.
                if (serviceTag != null) serviceState.value = serviceTag
                return Unit
            }

            11 -> {
                val failure = context as LocalServerStartFailure
                val errorState = value as MutableState<Any?>
                // Stores the failure's reason as the error value; the failure object itself is not
                // kept.
                errorState.value = failure.reason
                return Unit
            }

            12 -> {
                val host = context as FloatingBallSettingActivity
                val item = value as FloatingBallSettingItem
                // The item must actually be a FloatingBallSwitchItem, or the cast throws. Its
                // enabled value is passed as it is, without negation.
                host.settingViewModel.toggleEnabled((item as FloatingBallSwitchItem).enabled)
                return Unit
            }

            13 -> {
                val onItemClick = context as (BackgroundStyleItem) -> Unit
                val sharedItem = value as BackgroundStyleItem
                onItemClick(sharedItem)
                return Unit
            }

            14 -> {
                val onItemClick = context as (Any?) -> Unit
                val item = value as SettingHomeItem
                // Forwards the item's route rather than the item itself.
                onItemClick(item.route)
                return Unit
            }

            15 -> {
                val onFlipVisibility = context as (
                    TextEditToolbarSettingItem,
                    Boolean
                ) -> Unit
                val item = value as TextEditToolbarSettingItem
                // Same flip as opcode 4: the callback receives the opposite of the current visible
                // flag.
                onFlipVisibility(item, !item.visible)
                return Unit
            }

            16 -> {
                val onSelectScene = context as (ReadingTimeViewModel.InsightFilter) -> Unit
                val scene = value as ReadingTimeViewModel.InsightFilter
                onSelectScene(scene)
                return Unit
            }

            17 -> {
                val host = context as ReadingTimeRecordHistoryActivity
                val coroutineScope = value as CoroutineScope
                with(host) {
                    // Clears the loading flag first, then starts loadRecords in the given scope
                    // without waiting for it.
                    viewModel.loading.value = false
                    coroutineScope.launch { loadRecords() }
                }
                return Unit
            }

            18 -> {
                val onClickItem = context as (ReadPlan) -> Unit
                val item = value as ReadPlan
                onClickItem(item)
                return Unit
            }

            19 -> {
                val codeState = context as VerificationCodeState
                val onSendClick = value as () -> Unit
                // A send is only triggered from the Idle or Resend states; any other state ignores
                // the click.
                if (codeState is VerificationCodeIdle || codeState is VerificationCodeResend) {
                    onSendClick()
                }
                return Unit
            }

            20 -> {
                val host = context as ForgotPasswordActivity
                val onSubmit = value as () -> Unit
                with(host) {
                    // Both the phone and the code must contain a non-whitespace character; a value
                    // made only of spaces counts as blank and blocks the submit.
                    if (
                        viewModel.uiState.phone.value.isNotBlank() &&
                        viewModel.uiState.code.value.isNotBlank()
                    ) {
                        onSubmit()
                    }
                }
                return Unit
            }

            21 -> {
                val state = context as HomePageUiState
                val onBack = value as () -> Unit
                // onBack runs only when loadingState() is true, while primaryEvents() runs
                // afterwards in every case.
                if (state.loadingState()) {
                    onBack()
                }
                state.primaryEvents()
                return Unit
            }

            22 -> {
                val onCardClick = context as (Any?) -> Unit
                val card = value as StarredChapterGroup
                // Forwards the card's book rather than the card itself.
                onCardClick(card.book)
                return Unit
            }

            else -> {
                // Every opcode not handled by 0 through 22, including negative values, lands in
                // this branch.
                val reorderableState = context as Wwwwwwwwwwwww_2
                val fab = value as () -> Unit
                // Calls the member on the reorderable state first and only then calls fab, always
                // in that order.
                reorderableState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww()
                fab()
                return Unit
            }
        }
    }
}
