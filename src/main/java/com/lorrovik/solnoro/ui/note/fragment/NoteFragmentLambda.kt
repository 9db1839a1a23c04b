/*
 * Acts as a four-argument composable body that draws the note bottom sheet from a sheet state, a
 * sheet handle, a composer and change flags. Either constructor fills five untyped slots once, and
 * invoke casts them back by the branch that index selects. On each run it works out which inputs
 * changed and rebuilds the sheet callbacks only when their captured values change. It then hands
 * the current ShareSettingSheetUiState and those callbacks to NoteBottomSheet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHandle
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda
import com.lorrovik.solnoro.viewmodel.data.ListViewModel
import java.util.ArrayList
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable bodies for the note bottom sheet and the read calendar cards, pager page and
 * summary body; [index] selects which body [invoke] runs.
 */
class NoteFragmentLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Only 0 has a body; any other value throws
     * IllegalArgumentException on the first call.
     */
    @JvmField
    val index: Int

    /**
     * The five slots are untyped. Each branch relies on the constructor having stored the matching
     * type in each slot, and a mismatch fails with a cast error inside invoke.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fifth: Any?

    constructor(
        state: androidx.compose.runtime.MutableState<*>?,
        listViewModel: ListViewModel?,
        list: ArrayList<*>?,
        list1: ArrayList<*>?,
        scope: app.settings.PreferenceStore?,
    ) {
        // The arguments are not stored in parameter order. The state goes to third, the store to
        // fourth, list1 to second and the view model to fifth, which is exactly where branch 0
        // reads them back.
        index = 0
        first = list
        third = state
        fourth = scope
        second = list1
        fifth = listViewModel
    }

    /**
     * Stores the slots as given. The caller must match the slot layout that the chosen index
     * expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(input1: Any?, input2: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Compose returns this sentinel from rememberedValue when the slot was never written,
        // which marks the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = androidx.compose.ui.Modifier
        val fullWeight = 1.0f
        when (index) {
            0 -> {
                val list = first as ArrayList<*>?
                val state = third as androidx.compose.runtime.MutableState<*>
                // Every slot except state is cast as nullable. A null state fails its cast above,
                // while a null list, store or view model is passed on unchanged.
                val scope = fourth as app.settings.PreferenceStore?
                val list1 = second as ArrayList<*>?
                val listViewModel = fifth as ListViewModel?
                val sheetState = input1 as SheetState
                val handle = input2 as BottomSheetHandle
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // The low bits, masked by 6, hold sheetState's change status. When the caller left
                // them 0 (unknown), the composer is asked: 4 means changed and 2 means the same as
                // last time.
                val changedSheet = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                // The same check for handle uses the next bit group, masked by 0x30, with 32 for
                // changed and 16 for the same.
                val dirty = if ((changed and 0x30) == 0) {
                    changedSheet or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(handle)) 32 else 16)
                } else {
                    changedSheet
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Skips the body when no input changed since the last composition.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Reading the value during composition makes a later change to the state
                    // recompose this body.
                    val value = state.value as ShareSettingSheetUiState?
                    val firstKeysChanged = composerImpl.changedInstance(list)
                        .or(composerImpl.changed(state))
                        .or(composerImpl.changedInstance(scope))
                        .or(composerImpl.changedInstance(list1))
                        .or(composerImpl.changedInstance(listViewModel))
                    // rememberedValue walks the group's slots in order. The six remember blocks
                    // must keep their order and count, or each block would read another block's
                    // stored callback.
                    var firstRemembered = composerImpl.rememberedValue()
                    if (firstKeysChanged || firstRemembered === empty) {
                        firstRemembered = NoteSheetActionLambda(list, scope, state, list1, listViewModel, 0)
                        composerImpl.updateRememberedValue(firstRemembered)
                    }
                    val firstCallback = firstRemembered as Function1<*, *>
                    val secondKeysChanged = composerImpl.changed(state)
                        .or(composerImpl.changedInstance(scope))
                        .or(composerImpl.changedInstance(list))
                        .or(composerImpl.changedInstance(list1))
                        .or(composerImpl.changedInstance(listViewModel))
                    var secondRemembered = composerImpl.rememberedValue()
                    if (secondKeysChanged || secondRemembered === empty) {
                        // This callback is built with the five-argument constructor, unlike the
                        // others, which pass an explicit index of 0, 2, 3 or 4.
                        val sheetAction = NoteSheetActionLambda(state, listViewModel, list, list1, scope)
                        composerImpl.updateRememberedValue(sheetAction)
                        secondRemembered = sheetAction
                    }
                    val secondCallback = secondRemembered as Function1<*, *>
                    val thirdKeysChanged = composerImpl.changedInstance(list1)
                        .or(composerImpl.changed(state))
                        .or(composerImpl.changedInstance(scope))
                        .or(composerImpl.changedInstance(list))
                        .or(composerImpl.changedInstance(listViewModel))
                    var thirdRemembered = composerImpl.rememberedValue()
                    if (thirdKeysChanged || thirdRemembered === empty) {
                        thirdRemembered = NoteSheetActionLambda(list1, scope, state, list, listViewModel, 2)
                        composerImpl.updateRememberedValue(thirdRemembered)
                    }
                    val thirdCallback = thirdRemembered as Function1<*, *>
                    val fourthKeysChanged = composerImpl.changed(state)
                        .or(composerImpl.changedInstance(scope))
                        .or(composerImpl.changedInstance(list))
                        .or(composerImpl.changedInstance(list1))
                        .or(composerImpl.changedInstance(listViewModel))
                    var fourthRemembered = composerImpl.rememberedValue()
                    if (fourthKeysChanged || fourthRemembered === empty) {
                        fourthRemembered = NoteSheetActionLambda(scope, state, list, list1, listViewModel, 3)
                        composerImpl.updateRememberedValue(fourthRemembered)
                    }
                    val fourthCallback = fourthRemembered as Function1<*, *>
                    val fifthKeysChanged = composerImpl.changed(state)
                        .or(composerImpl.changedInstance(scope))
                        .or(composerImpl.changedInstance(list))
                        .or(composerImpl.changedInstance(list1))
                        .or(composerImpl.changedInstance(listViewModel))
                    var fifthRemembered = composerImpl.rememberedValue()
                    if (fifthKeysChanged || fifthRemembered === empty) {
                        fifthRemembered = NoteSheetActionLambda(scope, state, list, list1, listViewModel, 4)
                        composerImpl.updateRememberedValue(fifthRemembered)
                    }
                    val fifthCallback = fifthRemembered as Function1<*, *>
                    // Only a handle already known to have changed (32) forces a new wrapper. A
                    // value of 16 or an uncomputed group keeps the stored one.
                    val handleChanged = (dirty and 0x70) == 32
                    var handleRemembered = composerImpl.rememberedValue()
                    if (handleChanged || handleRemembered === empty) {
                        handleRemembered = SheetHandleLambda(handle)
                        composerImpl.updateRememberedValue(handleRemembered)
                    }
                    // The shift moves sheetState's bits into the second parameter's slot of
                    // NoteBottomSheet, because sheetState is that call's second argument. For
                    // example, 4 (changed) becomes 32 and 2 (same) becomes 16.
                    NoteBottomSheets.NoteBottomSheet(
                        value,
                        sheetState,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        fifthCallback,
                        handleRemembered as Function0<*>,
                        composer,
                        (dirty shl 3) and 0x70,
                    )
                } else {
                    // When skipping, the runtime jumps past this group and keeps the previously
                    // emitted sheet and remembered callbacks.
                    composerImpl.skipToGroupEnd()
                }
                // Kotlin returns Unit for composable bodies, so the function result is always Unit
                // on the executed branch.
                return Unit
            }
            else -> throw IllegalArgumentException("NoteFragmentLambda has no branch $index")
        }
    }
}
