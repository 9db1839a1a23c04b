/*
 * Holds composable and plain callback bodies keyed by arity, and each body reads its captured
 * object from firstArg and its inputs from the four invoke arguments. Sheet bodies merge the
 * caller's change flags with composer checks, skip when nothing changed, and otherwise memoize
 * callbacks with cached before calling a sheet composable. Header bodies either emit a column node
 * by hand or call a header composable. Bodies with two pages or modes wrap each branch in a
 * replace group with its own key. The transfer bodies and the share-card body run without a
 * composer and update state, views or a dialog directly.
 */
package app.ui

import Kkkkkkkkkkkk.Ill_2
import android.view.View
import androidx.compose.foundation.text.selection.Illlllllllllll_2
import androidx.compose.material.MaterialText
import androidx.compose.material3.Illlllllllllllllll_2
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Kkkk
import androidx.compose.runtime.Composer
import app.card.ShareCardModel
import com.lorrovik.common.model.vo.AuthorSection
import com.lorrovik.common.model.vo.BookGroupSection
import com.lorrovik.common.model.vo.CardTypeface
import com.lorrovik.common.model.vo.CategoryNoteItem
import com.lorrovik.common.model.vo.NoteGroupSection
import com.lorrovik.common.model.vo.PressSection
import com.lorrovik.common.model.vo.TransferItem
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.common.widget.SheetMenuContent
import com.lorrovik.common.widget.SheetMenuFragment
import com.lorrovik.common.widget.SheetMenuState
import com.lorrovik.solnoro.mvp.presenter.note.ShareCardPresenter
import com.lorrovik.solnoro.service.DesktopConnectionState
import com.lorrovik.solnoro.ui.CommonUiLambda
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.activity.BookSourceLambda
import com.lorrovik.solnoro.ui.book.fragment.PdfExportLambda
import com.lorrovik.solnoro.ui.chapter.compose.ChapterCoachmarks
import com.lorrovik.solnoro.ui.compose.bottomsheet.SheetHandle
import com.lorrovik.solnoro.ui.compose.components.AnimatedLabel
import com.lorrovik.solnoro.ui.compose.components.Dividers
import com.lorrovik.solnoro.ui.data.activity.export.ExportSheetHideRef
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportSheetHideRef
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportSheetLambda
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportSheets
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.compose.NoteHeaders
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingActivityLambda
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity
import com.lorrovik.solnoro.ui.setting.activity.SkillsDisplay
import com.lorrovik.solnoro.ui.setting.fragment.SettingSheetHideRef
import com.lorrovik.solnoro.ui.compose.components.SettingSheets
import com.lorrovik.solnoro.ui.time.sheet.TransferRow
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountLambda
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordAction
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordLambda
import com.lorrovik.solnoro.viewmodel.vip.account.ForgotPasswordPage
import com.lorrovik.solnoro.viewmodel.vip.account.VerifyAccountPage
import app.compose.ui.CoachmarkController
import contract.ShareCardView
import kotlin.reflect.KFunction0
import app.ui.book.GroupHeaders
import app.settings.PdfExportSheet
import sheetmenu.MenuItemClickLambda
import tg.VerifyCodeState
import timesheet.TransferStates
import transfer.TransferDialog
import transferui.TransferPanel
import app.model.operation.TransferStatus
import vm.PdfExportSheets
import app.model.wrap.BookSourceList
import app.theme4.AppFontSizes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth


// Bodies of ComposeLambda2 that nothing in the build constructs (arities 1 to 21 and the rest); they need classes
// that no file declares or library internals, and stay out of the build.
@Suppress("UNCHECKED_CAST")
internal class ComposeLambda2Unused(
    @JvmField val arity: Int,
    @JvmField val firstArg: Any?,
) {

    /**
     * Shows DeletedContent when b is true and otherwise the delete form, fed from the view model's
     * state values; a and d are never read. Each branch opens a replace group with its own key, so
     * when b flips the composer drops the other branch's slots instead of reusing them.
     */
    private fun deleteAccountContent(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val activity = firstArg as DeleteAccountActivity
        val deleted = b as Boolean
        val composer = c as androidx.compose.runtime.Composer
        if (deleted) {
            val impl = composer as Composer
            impl.startReplaceGroup(1276835877)
            activity.DeletedContent(composer, 0)
            impl.endReplaceGroup()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(1276941649)
            // Each value is cast to its expected type, so a state holding another type throws
            // ClassCastException during composition.
            val email = activity.viewModel().uiState.email.value as String
            val password = activity.viewModel().uiState.password.value as String
            val verifyCode = activity.viewModel().uiState.verifyCode.value as String
            val codeState = activity.viewModel().uiState.codeState.value as VerifyCodeState
            // All three callbacks are rebuilt only when changedInstance reports a different
            // activity object. Otherwise the form receives the same lambda objects on every pass.
            val onConfirm = impl.cached(impl.changedInstance(activity)) {
                DeleteAccountLambda(activity, 4)
            } as () -> Unit
            val onInputChange = impl.cached(impl.changedInstance(activity)) {
                ReadCalendarLambda(13, activity)
            } as (Any?) -> Unit
            val onSendCode = impl.cached(impl.changedInstance(activity)) {
                DeleteAccountLambda(activity, 5)
            }
            // Flags of 0 leave every parameter uncertain, so DeleteAccountForm does its own
            // comparisons.
            activity.DeleteAccountForm(
                email, password, verifyCode, codeState, onConfirm,
                onInputChange, onSendCode as () -> Unit,
                composer, 0,
            )
            impl.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Runs outside composition: a is the transfer id, b the progress and c the status, and d is
     * ignored. The lookup only checks that a row with that id exists, and the row itself is not
     * passed on. An id that is absent from the list changes nothing.
     */
    private fun timeSheetTransferProgress(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val transfers = firstArg as MutableState<*>
        val id = a as Long
        val progress = b as Int
        val status = c as TransferStatus
        // firstOrNull stops at the first match, so only the elements up to it are cast to
        // TransferRow. When ids are duplicated, the first matching row decides.
        val row = (transfers.value as List<*>).firstOrNull { (it as TransferRow).transfer.id == id } as TransferRow?
        if (row != null) {
            // The last argument is true only for SUCCESS; TRANSFERRING and FAILED both pass false.
            TransferStates.updateTransfer(transfers, id, status, progress, status == TransferStatus.SUCCESS)
        }
        return Unit
    }

    /**
     * Writes progress and status into the matching item of the dialog's panel, then changes the
     * progress bar only when that item is the panel's current one. When no item matches, nothing
     * changes.
     */
    private fun transferDialogProgress(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val dialog = firstArg as TransferDialog
        val id = a as Long
        val progress = b as Int
        val status = c as TransferStatus
        val panel = dialog.panel as TransferPanel
        val item = (panel.items() as Iterable<*>).firstOrNull { (it as TransferItem).id == id } as TransferItem?
        if (item != null) {
            // These fields are written before the status checks below, so the checks see the new
            // status c rather than the item's previous one.
            item.progress = progress
            item.status = status
            // The current item is matched by id, not by reference.
            if (item.id == panel.currentItem().id) {
                // TRANSFERRING shows the bar with the new progress, FAILED hides it, and SUCCESS
                // hides it and completes the dialog. Any other status leaves the bar as it is.
                if (item.status == TransferStatus.TRANSFERRING) {
                    panel.progressBar().visibility = View.VISIBLE
                    panel.progressBar().progress = item.progress
                } else if (item.status == TransferStatus.FAILED) {
                    panel.progressBar().visibility = View.GONE
                } else if (item.status == TransferStatus.SUCCESS) {
                    panel.progressBar().visibility = View.GONE
                    // On success the dialog is notified first, then its confirm action is enabled,
                    // and then transferred is set.
                    dialog.onTransferSuccess(item)
                    dialog.setConfirmEnabled(true)
                    dialog.transferred = true
                }
            } else {
                // For any item other than the current one, the bar is left as it is.
            }
        }
        return Unit
    }

    /**
     * Uses the same flag handling as arity 1: sheetState sits in slot 0 and handle in slot 1. The
     * hide reference is rebuilt only when the handle's bits read 32, the value set when the
     * composer reports a new handle.
     */
    private fun optionListSheet(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val list = firstArg as ArrayList<*>
        val sheetState = a as Zzzzzzz_2
        val handle = b as SheetHandle
        val composer = c as androidx.compose.runtime.Composer
        val changed = d as Int
        val impl = composer as Composer
        // Bits the caller already set for sheetState (6) are kept. Otherwise, changed=0 with an
        // unchanged sheetState gives dirty=2.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(sheetState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(handle)) 32 else 16)
        }
        // dirty=146 marks sheetState and handle as same with bit 0 clear, which is the only
        // pattern that lets the body be skipped.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val hide = impl.cached((dirty and 0x70) == 32) { SettingSheetHideRef(handle) }
            SettingSheets.OptionListSheet(
                list, sheetState, hide as KFunction0<Unit>,
                composer, (dirty shl 3) and 0x70,
            )
        } else {
            // On a skip the composer keeps the sheet that this group emitted last time.
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on arity, sending 18 to 21 to the private helpers with the same four arguments.
     * Any arity not listed, including 0 and negatives, reaches the last branch, which casts
     * firstArg to ForgotPasswordActivity.
     */
    fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        // The Modifier companion is the empty start of the modifier chains built in arities 6, 7,
        // 9 and 16.
        val modifier = androidx.compose.ui.Modifier
        return when (arity) {
            1 -> {
                val fragment = firstArg as SheetMenuFragment
                // menuState is read once here, but its value is read and cast four times below,
                // once per menu field.
                val menuState = fragment.menuState
                val sheetState = a as Zzzzzzz_2
                val handle = b as SheetHandle
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.changed(handle)) 32 else 16)
                }
                if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val title = (menuState.value as SheetMenuState).title
                    val menuItems = (menuState.value as SheetMenuState).menuItems
                    val layout = (menuState.value as SheetMenuState).layoutType
                    // The layout enum maps to 1 for LINEAR_LAYOUT and 2 for GRID_LAYOUT. Any other
                    // value, null included, throws NoWhenBranchMatchedException.
                    val layoutType = when (layout) {
                        SheetMenuFragment.LayoutType.LINEAR_LAYOUT -> 1
                        SheetMenuFragment.LayoutType.GRID_LAYOUT -> 2
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val cancelable = (menuState.value as SheetMenuState).cancelable
                    // handleBits is 32 only when the composer reported a new handle. A caller
                    // value of 16 or 48 keeps the stored hide reference.
                    val handleBits = dirty and 0x70
                    val hide = impl.cached(handleBits == 32) { MenuSheetHideRef(handle) }
                    // The click callback is rebuilt when handleBits is 32 or a different fragment
                    // instance arrives. Both checks run on every pass.
                    val onItemClick = impl.cached(
                        (handleBits == 32) or impl.changedInstance(fragment),
                    ) {
                        MenuItemClickLambda(2, handle, fragment)
                    }
                    SheetMenuContent.SheetMenu(
                        title, true, menuItems, layoutType, cancelable, sheetState,
                        onItemClick as (Any?, Any?) -> Unit,
                        hide as KFunction0<Unit>,
                        composer, ((dirty shl 15) and 0x70000) or 0x30,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Clamps a position packed in c into the size packed in b, then updates firstArg
                // only when the converted result passes the masked check below. a is passed on as
                // a Boolean and d as a further argument.
                val manager = firstArg as Illlllllllllll_2
                val isStartHandle = a as Boolean
                val coordinates = b as androidx.compose.ui.layout.Wwwwwwwww_2
                val handleInfo = c as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val adjustment = d as androidx.compose.foundation.text.selection.Kkkkkkkkkkkkkkkkkkkkkkk
                val size = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // The size packs two 32-bit Ints, with the first in the high half. For (100 shl
                // 32) or 40, clampX is 100f and clampY is 40f.
                var clampX = (size shr 32).toInt().toFloat()
                var clampY = (size and 0xffffffffL).toInt().toFloat()
                // The position packs two Float bit patterns in the same way, with x in the high
                // half and y in the low half.
                var position = handleInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val xBits = (position shr 32).toInt()
                val x = Float.fromBits(xBits)
                // inside requires both coordinates to lie within [0, bound] inclusive. For
                // example, x=100 with a width of 100 counts as inside and is left unchanged.
                val inside = 0.0f <= x && x <= clampX &&
                    Float.fromBits((position and 0xffffffffL).toInt()).let { 0.0f <= it && it <= clampY }
                // A position outside the layout is clamped into its bounds.
                if (!inside) {
                    // A coordinate below 0 becomes 0, one up to the bound is kept, and one above
                    // the bound takes the bound. For example, x=-5 and y=50 in a 100 by 40 size
                    // give (0, 40). A NaN coordinate fails every comparison and is copied through
                    // as NaN.
                    if (Float.fromBits(xBits) < 0.0f) {
                        clampX = 0.0f
                    } else if (!(Float.fromBits(xBits) > clampX)) {
                        clampX = Float.fromBits(xBits)
                    }
                    val yBits = (position and 0xffffffffL).toInt()
                    if (Float.fromBits(yBits) < 0.0f) {
                        clampY = 0.0f
                    } else if (!(Float.fromBits(yBits) > clampY)) {
                        clampY = Float.fromBits(yBits)
                    }
                    // Masking the low half with 0xffffffffL stops a negative raw Int, such as the
                    // one from -0f, from sign-extending over x's bits.
                    position = (clampX.toRawBits().toLong() shl 32) or (clampY.toRawBits().toLong() and 0xffffffffL)
                }
                val local = manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coordinates, position)
                // The mask clears the sign bit of each half, so positions that differ only in sign
                // compare alike. A result equal to the constant leaves manager untouched; any
                // other result runs the steps below in order.
                if ((0x7fffffff7fffffffL and local) != 9205357640488583168L) {
                    manager.Wwwwwwwwwwwwwwwwwwwwwwww(isStartHandle)
                    manager.Wwwwwwwwwwwwwww = null
                    manager.Wwwwwwwwwwwwwwwwwwwwww(local, 9205357640488583168L, false, adjustment)
                    androidx.compose.ui.focus.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(manager.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                    manager.Wwwwwwwwwww = false
                    manager.Wwwwwwwwwwwwwwwwwwwww()
                    manager.Wwwwwwwwwwwwww = true
                }
                Unit
            }

            3 -> {
                // The caller's bits decide how each parameter is compared. With bit 8 set, a goes
                // through changedInstance, otherwise through changed; bit 0x40 does the same for
                // b. Bits the caller already set skip the check entirely.
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (
                        if (if ((changed and 8) == 0) {
                                impl.changed(a)
                            } else {
                                impl.changedInstance(a)
                            }
                        ) 4 else 2
                        )
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (
                        if (if ((changed and 0x40) == 0) {
                                impl.changed(b)
                            } else {
                                impl.changedInstance(b)
                            }
                        ) 32 else 16
                        )
                }
                // The skip test is the same as in the sheet bodies: dirty=146 with bit 0 clear
                // permits skipping.
                if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // a and b reach the call below together as one Pair.
                    val parameter = Pair(a, b)
                    impl.Kkkkkkkkkkkkkkkkkkkkkkkkk(
                        firstArg as Kkkk<Any?>,
                        impl.currentCompositionLocalMap, parameter, false,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                // Runs outside composition with four plain arguments and returns Unit whether or
                // not anything is drawn.
                val presenter = firstArg as ShareCardPresenter
                val card = a as ShareCardModel
                val typeface = b as CardTypeface
                val withTitle = c as Boolean
                val option = d as Boolean
                // A blank title (empty or whitespace only) forces showTitle to false whatever c
                // says; for example, a title of "  " with c=true gives false.
                val showTitle = if (presenter.title.isBlank()) false else withTitle
                // With no view attached nothing is rendered. A view that is not a
                // ShareCardActivity throws ClassCastException at the cast below.
                val view = presenter.view as ShareCardView?
                if (view != null) {
                    val content = presenter.content
                    val title = presenter.title
                    val author = presenter.author
                    val footer = presenter.footer
                    (view as ShareCardActivity).renderCard(
                        card, typeface, showTitle, option, content,
                        title, author, footer,
                    )
                }
                Unit
            }

            5 -> {
                // Page 0 lists the default sources, and every other page value, negatives
                // included, lists the custom sources. Each branch has its own replace group key
                // and its own four callback ids, and each callback is rebuilt only when the
                // activity instance changes.
                val activity = firstArg as BookSourceActivity
                val page = b as Int
                val composer = c as androidx.compose.runtime.Composer
                if (page == 0) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1408448725)
                    // Both branches read isEditMode and searchKeyword in the same way; only the
                    // source list and the callback ids differ.
                    val sources = activity.viewModel().defaultSources.value as BookSourceList
                    val editMode = activity.viewModel().isEditMode()
                    val keyword = activity.viewModel().searchKeyword()
                    val onItemClick = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 1)
                    } as (Any?) -> Unit
                    val onItemToggle = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 2)
                    } as (Any?) -> Unit
                    val onItemEdit = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 3)
                    } as (Any?) -> Unit
                    val onItemDelete = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 4)
                    }
                    activity.SourceListPage(
                        sources, editMode, keyword, onItemClick,
                        onItemToggle, onItemEdit,
                        onItemDelete as (Any?) -> Unit, composer, 0,
                    )
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1409887497)
                    val sources = activity.viewModel().customSources.value as BookSourceList
                    val editMode = activity.viewModel().isEditMode()
                    val keyword = activity.viewModel().searchKeyword()
                    val onItemClick = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 5)
                    } as (Any?) -> Unit
                    val onItemToggle = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 6)
                    } as (Any?) -> Unit
                    val onItemEdit = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 8)
                    } as (Any?) -> Unit
                    val onItemDelete = impl.cached(impl.changedInstance(activity)) {
                        BookSourceLambda(activity, 9)
                    }
                    activity.SourceListPage(
                        sources, editMode, keyword, onItemClick,
                        onItemToggle, onItemEdit,
                        onItemDelete as (Any?) -> Unit, composer, 0,
                    )
                    impl.endReplaceGroup()
                }
                Unit
            }

            // Emits one column node by hand. The node is created on first insertion and reused
            // afterwards. Its measure policy, composition locals, key hash and modifier are then
            // set before the title text and divider are composed inside it.
            6 -> {
                val section = firstArg as AuthorSection
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                // 0x81 checks bit 0 and bit 7. changed=128 lets shouldExecute skip, while any
                // value with bit 0 set, such as 129, passes true and runs the body.
                if (impl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    // fillMaxWidth comes before background here, the reverse of the order in arity
                    // 7.
                    val background = modifier.fillMaxWidth(1.0f).background(AppTheme.colors().headerBackground, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0,
                    )
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, background)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    // startReusableNode must come before createNode or useNode, and endNode closes
                    // the node. Everything composed between them becomes the node's children.
                    impl.startReusableNode()
                    // While inserting, the node is built from the factory; on later passes the
                    // existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash(),
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized,
                        app.compose.internal.NodeCalls.setModifier(),
                    )
                    val title = section.title
                    val textModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                        modifier.fillMaxWidth(1.0f), 12,
                    )
                    val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                    val fontSize = AppFontSizes.small
                    MaterialText.text(
                        title, textModifier, AppTheme.colors().secondaryText,
                        fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024,
                    )
                    // The divider is composed after the text, so it is the column's second child.
                    Dividers.Divider(null, 0L, composer, 0, 3)
                    // Closes the column opened by startReusableNode, after its text and divider.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Emits the same column as arity 6, but for a PressSection title. The only difference
            // is that background is applied before fillMaxWidth in the modifier chain.
            7 -> {
                val section = firstArg as PressSection
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val background = modifier.background(AppTheme.colors().headerBackground, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).fillMaxWidth(1.0f)
                    val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0,
                    )
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, background)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash(),
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized,
                        app.compose.internal.NodeCalls.setModifier(),
                    )
                    val title = section.title
                    val textModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                        modifier.fillMaxWidth(1.0f), 12,
                    )
                    val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                    val fontSize = AppFontSizes.small
                    MaterialText.text(
                        title, textModifier, AppTheme.colors().secondaryText,
                        fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024,
                    )
                    Dividers.Divider(null, 0L, composer, 0, 3)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // b chooses between showing the coachmark and showing nothing. The empty branch still
            // opens and closes a replace group with its own key, so toggling b drops the other
            // branch's slots.
            8 -> {
                val coachmark = firstArg as CoachmarkController
                val visible = b as Boolean
                val composer = c as androidx.compose.runtime.Composer
                if (visible) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-2127552757)
                    val offsetX = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165634, composer, 0)
                    val offsetY = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165695, composer, 0)
                    val spacing = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165389, composer, 0)
                    // With invalid fixed at false, the semantics lambda is created on the first
                    // pass and the stored one is returned on every later pass.
                    val semantics = impl.cached(false) { CommonUiLambda(27) }
                    val sortModifier = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        modifier, false, semantics as (Any?) -> Unit,
                    )
                    val horizontalPadding = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composer, 0)
                    val verticalPadding = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165393, composer, 0)
                    // horizontalPadding fills the first and third positions, and verticalPadding
                    // fills the second and fourth.
                    val padding = Ill_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    ChapterCoachmarks.SortCoachmark(
                        coachmark, null, spacing, false,
                        O00.BoxedDp(offsetX), O00.BoxedDp(offsetY),
                        sortModifier, padding, "chapter_editor_sort_coachmark", null,
                        ChapterCoachmarks.sortCoachmarkContent, composer, 100666368, 514,
                    )
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-2126095571)
                    impl.endReplaceGroup()
                }
                Unit
            }

            // (changed shr 3) and 0xe moves b's slot bits from 0x70 down to the first slot, since
            // textRes is the first parameter.
            9 -> {
                val label = firstArg as AnimatedLabel
                val textRes = b as Int
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val fillModifier = modifier.fillMaxSize(1.0f)
                // 432 is 48 plus 384, the static pattern 0b011 in slots 1 and 2, which covers the
                // null and fillModifier arguments.
                Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(textRes, composer, (changed shr 3) and 0xe),
                    null, fillModifier, label.textStyle, composer, 432, 0,
                )
                Unit
            }

            10 -> {
                // Uses the same flag handling as the other sheets. The three option callbacks are
                // rebuilt only when a different sheet instance arrives, and the hide reference
                // only when the handle's bits read 32.
                val sheet = firstArg as PdfExportSheet
                val sheetState = a as Zzzzzzz_2
                val handle = b as SheetHandle
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.changed(handle)) 32 else 16)
                }
                if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The three option lists are read fresh on every pass that is not skipped.
                    val pageOptions = sheet.pageOptions()
                    val styleOptions = sheet.styleOptions()
                    val contentOptions = sheet.contentOptions()
                    val onPageChange = impl.cached(impl.changedInstance(sheet)) {
                        PdfExportLambda(sheet, 1)
                    } as (Any?) -> Unit
                    val onStyleChange = impl.cached(impl.changedInstance(sheet)) {
                        PdfExportLambda(sheet, 2)
                    } as (Any?) -> Unit
                    val onContentChange = impl.cached(impl.changedInstance(sheet)) {
                        PdfExportLambda(sheet, 3)
                    } as (Any?) -> Unit
                    val hide = impl.cached((dirty and 0x70) == 32) { ExportSheetHideRef(handle) }
                    PdfExportSheets.PdfOptionsSheet(
                        pageOptions, styleOptions, contentOptions, sheetState,
                        onPageChange, onStyleChange, onContentChange,
                        hide as KFunction0<Unit>,
                        composer, (dirty shl 9) and 0x1c00,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val activity = firstArg as BraroVexActivity
                val sheetState = a as Zzzzzzz_2
                val handle = b as SheetHandle
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.changed(handle)) 32 else 16)
                }
                if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val handleBits = dirty and 0x70
                    // The hide reference depends only on the handle. The two import callbacks
                    // capture both handle and activity, so they are rebuilt when either one
                    // changes.
                    val hide = impl.cached(handleBits == 32) { ImportSheetHideRef(handle) } as KFunction0<Unit>
                    val onSelectFile = impl.cached(
                        (handleBits == 32) or impl.changedInstance(activity),
                    ) {
                        ImportSheetLambda(handle, activity, 0)
                    } as () -> Unit
                    val onStartImport = impl.cached(
                        impl.changedInstance(activity) or (handleBits == 32),
                    ) {
                        ImportSheetLambda(handle, activity, 1)
                    }
                    KindleImportSheets.KindleImportSheet(
                        sheetState, hide, onSelectFile,
                        onStartImport as () -> Unit, composer, dirty and 0xe,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val section = firstArg as BookGroupSection
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    // header.first must be a String, or the cast throws during composition. In
                    // this call the flags 0 come before the composer.
                    GroupHeaders.GroupHeader(0, composer, section.header.first as String)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val section = firstArg as NoteGroupSection
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    // The header text comes from the group's display name; otherwise this body
                    // matches arity 12.
                    GroupHeaders.GroupHeader(0, composer, section.group().displayName())
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                // firstArg is cast to a non-null type, so a null firstArg throws at this cast and
                // the !! below cannot fail.
                var item: CategoryNoteItem? = firstArg as CategoryNoteItem
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val hasCategory = item!!.hasCategory
                    var title: String? = null
                    // title stays null unless hasCategory is true and the category is non-null.
                    // With hasCategory=false, the header falls back to the empty string.
                    if (!hasCategory) {
                        item = null
                    }
                    if (item != null) {
                        val category = item.category
                        if (category != null) {
                            title = category.title
                        }
                    }
                    NoteHeaders.CategoryHeader(0, composer, title ?: "")
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val activity = firstArg as DesktopClientActivity
                val state = b as DesktopConnectionState
                val composer = c as androidx.compose.runtime.Composer
                val changed = d as Int
                // state arrives through b, so with changed=32 (b reported different) the callee
                // receives 4 in its first slot.
                activity.ConnectionStateContent(state, composer, (changed shr 3) and 0xe)
                Unit
            }

            16 -> {
                val activity = firstArg as PromptEditActivity
                val page = b as Int
                val composer = c as androidx.compose.runtime.Composer
                // Page 0 shows the editor and any other page shows the preview, each with its own
                // group key and callback id. The flag value 6 marks fillModifier as static in slot
                // 0.
                if (page == 0) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1305519364)
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val onAction = impl.cached(impl.changedInstance(activity)) {
                        SettingActivityLambda(activity, 9)
                    }
                    activity.PromptEditorPage(fillModifier, onAction as () -> Unit, composer, 6)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1305723902)
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val onAction = impl.cached(impl.changedInstance(activity)) {
                        SettingActivityLambda(activity, 10)
                    }
                    activity.PromptPreviewPage(fillModifier, onAction as () -> Unit, composer, 6)
                    impl.endReplaceGroup()
                }
                Unit
            }

            17 -> {
                val activity = firstArg as SkillsActivity
                val display = b as SkillsDisplay
                val composer = c as androidx.compose.runtime.Composer
                // Only display.skills and display.selection reach SkillsContent, with flags 0.
                activity.SkillsContent(display.skills, display.selection, composer, 0)
                Unit
            }

            // Arities 18 to 21 share this class's firstArg and receive all four arguments, though
            // each helper reads only some of them.
            18 -> optionListSheet(a, b, c, d)

            19 -> transferDialogProgress(a, b, c, d)

            20 -> timeSheetTransferProgress(a, b, c, d)

            21 -> deleteAccountContent(a, b, c, d)

            else -> {
                // A VerifyAccountPage shows the verification form, and any other
                // ForgotPasswordPage shows the reset form, each in its own replace group. Every
                // callback is rebuilt only when a different activity instance arrives.
                val activity = firstArg as ForgotPasswordActivity
                val page = b as ForgotPasswordPage
                val composer = c as androidx.compose.runtime.Composer
                // is checks the runtime type, so a subclass of VerifyAccountPage also takes this
                // branch.
                if (page is VerifyAccountPage) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-697748023)
                    val email = activity.viewModel().uiState.email.value as String
                    val verifyCode = activity.viewModel().uiState.verifyCode.value as String
                    val newPassword = activity.viewModel().uiState.newPassword.value as String
                    val confirmPassword = activity.viewModel().uiState.confirmPassword.value as String
                    val codeState = activity.viewModel().uiState.codeState.value as VerifyCodeState
                    // onBack and onConfirm take no argument, while the three change callbacks each
                    // take one.
                    val onBack = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordLambda(activity, 6)
                    } as () -> Unit
                    val onEmailChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 4)
                    } as (Any?) -> Unit
                    val onCodeChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 5)
                    } as (Any?) -> Unit
                    val onPasswordChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 6)
                    } as (Any?) -> Unit
                    val onConfirm = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordLambda(activity, 1)
                    }
                    activity.VerifyAccountForm(
                        email, verifyCode, newPassword, confirmPassword, codeState,
                        onBack, onEmailChange, onCodeChange, onPasswordChange,
                        onConfirm as () -> Unit, composer, 0,
                    )
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-696553004)
                    // These three state holders are cast to MutableState before their values are
                    // read and cast, so a type mismatch throws during composition.
                    val passwordVisible = (activity.viewModel().uiState.passwordVisible as MutableState<*>)
                        .value as Boolean
                    val maskedEmail = activity.viewModel().uiState.maskedEmail.value as String
                    val errorMessage = (activity.viewModel().uiState.errorMessage as MutableState<*>)
                        .value as String
                    val submitting = (activity.viewModel().uiState.submitting as MutableState<*>)
                        .value as Boolean
                    val onPasswordChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 0)
                    } as (Any?) -> Unit
                    val onConfirmChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 1)
                    } as (Any?) -> Unit
                    val onVisibilityChange = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordAction(activity, 2)
                    } as (Any?) -> Unit
                    val onSubmit = impl.cached(impl.changedInstance(activity)) {
                        ForgotPasswordLambda(activity, 2)
                    }
                    activity.ResetPasswordForm(
                        passwordVisible, maskedEmail, errorMessage, submitting,
                        onPasswordChange, onConfirmChange, onVisibilityChange,
                        onSubmit as () -> Unit, composer, 0,
                    )
                    impl.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
