package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.runtime.MutableState
import app.card.Card
import app.settings.PreferenceStore
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.SelectableItems
import com.lorrovik.solnoro.viewmodel.data.ListViewModel
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHandle

/**
 * The share sheet's five callbacks (NoteFragmentLambda's branch 0), each run by its updater: 0 a subject
 * (CardCategorySelectionUpdater), the five-argument constructor a card style (CardSelectionUpdater), 2 a
 * typeface (TypefaceSelectionUpdater), 3 the idea switch (EnabledStateUpdater), 4 the QR code switch
 * (CheckedStateUpdater). The updaters take an option's index: the sheet hands over the option itself, so it is
 * looked up in [options] first; a switch's Boolean passes as it is.
 */
@Suppress("UNCHECKED_CAST")
class NoteSheetActionLambda private constructor(
    private val options: () -> List<*>?,
    private val updater: (Any) -> Unit,
) : (Any?) -> Unit {

    /** A card style of the selected subject was picked; the options are [state]'s cards. */
    constructor(
        state: MutableState<*>,
        listViewModel: ListViewModel?,
        list: ArrayList<*>?,
        list1: ArrayList<*>?,
        scope: PreferenceStore?,
    ) : this(
        { (state.value as ShareSettingSheetUiState).cards },
        CardSelectionUpdater(
            state as MutableState<ShareSettingSheetUiState>, listViewModel!!,
            list as ArrayList<SelectableItems<Card>>, list1 as ArrayList<FontItem>, scope!!
        ),
    )

    /** The other callbacks; each index takes its captures in the order its call site passes them. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) : this(
        { if (index == 0 || index == 2) first as List<*> else null },
        when (index) {
            0 -> CardCategorySelectionUpdater(
                first as ArrayList<SelectableItems<Card>>, second as PreferenceStore,
                third as MutableState<ShareSettingSheetUiState>, fourth as ArrayList<FontItem>, fifth as ListViewModel
            )
            2 -> TypefaceSelectionUpdater(
                first as ArrayList<FontItem>, second as PreferenceStore,
                third as MutableState<ShareSettingSheetUiState>, fourth as ArrayList<SelectableItems<Card>>,
                fifth as ListViewModel
            )
            3 -> EnabledStateUpdater(
                first as PreferenceStore, second as MutableState<ShareSettingSheetUiState>,
                third as ArrayList<SelectableItems<Card>>, fourth as ArrayList<FontItem>, fifth as ListViewModel
            )
            4 -> CheckedStateUpdater(
                third as ArrayList<SelectableItems<Card>>, first as PreferenceStore,
                second as MutableState<ShareSettingSheetUiState>, fourth as ArrayList<FontItem>, fifth as ListViewModel
            )
            else -> throw IllegalArgumentException("NoteSheetActionLambda has no branch $index")
        },
    )

    override fun invoke(item: Any?) {
        updater(if (item is Int || item is Boolean) item else options()!!.indexOf(item))
    }
}

/** The share sheet's dismiss request: hides the sheet through its controller. */
class SheetHandleLambda(private val handle: BottomSheetHandle) : () -> Unit {
    override fun invoke() = handle.hide()
}
