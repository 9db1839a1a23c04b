/*
 * Turns selection events from a share-card settings sheet into state changes. Each class is a
 * Function1<Any, Unit> that casts its argument to an Int index or a Boolean, flips flags on the
 * card or font objects it holds, then calls updateShareState, updateCardItems and refreshItems in
 * that order. The lists and the MutableState are changed in place, so those calls see the new
 * flags. The typeface handler also stores the chosen font name in preferences.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.runtime.MutableState
import com.lorrovik.App
import com.lorrovik.common.model.vo.SelectableItems
import app.card.Card
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.solnoro.viewmodel.data.ListViewModel
import app.settings.PreferenceStore

internal class CardCategorySelectionUpdater(
    private val items: ArrayList<SelectableItems<Card>>,
    private val typefaceStore: PreferenceStore,
    private val stateHolder: MutableState<ShareSettingSheetUiState>,
    private val expandedItems: ArrayList<FontItem>,
    private val viewModelData: ListViewModel,
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        // The argument must be an Int, since any other type throws ClassCastException, and an
        // index past the list's end throws when it is used below.
        val index = item as Int
        // ArrayList(items) copies only references, so flags set on tabs change the same objects
        // that the items lookup below reads.
        val tabs = ArrayList(items)
        tabs.forEachIndexed { tabIndex, category ->
            category.selected = tabIndex == index
            category.items.forEach { it.isSelected = false }
        }
        // Picking a category clears every card in every category and selects only the first card
        // of the chosen one; a category with no cards makes this throw.
        tabs[index].items[0].isSelected = true

        val selectedCategory = items[index]
        val selectedCard = selectedCategory.items.firstOrNull { it.isSelected }
        // isEnabled is false only when the selected card's type is 3; a null card gives null != 3,
        // so it is true.
        val isEnabled = selectedCard?.type != 3
        updateShareState(
            typefaceStore,
            stateHolder,
            subjectTitle = selectedCategory.title,
            cardName = selectedCard?.name.orEmpty(),
            isEnabled = isEnabled
        )
        updateCardItems(items, expandedItems, viewModelData, stateHolder, isEnabled = isEnabled)
        refreshItems(items, expandedItems, stateHolder)
    }
}

internal class CardSelectionUpdater(
    private val stateHolder: MutableState<ShareSettingSheetUiState>,
    private val viewModelData: ListViewModel,
    private val items: ArrayList<SelectableItems<Card>>,
    private val expandedItems: ArrayList<FontItem>,
    private val typefaceStore: PreferenceStore,
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        val index = item as Int
        // This is the same reference copy, so flags land on the card objects inside
        // stateHolder.value.cards, which the lookup below reads.
        val cards = ArrayList(stateHolder.value.cards)
        cards.forEachIndexed { cardIndex, card ->
            card.isSelected = cardIndex == index
        }
        val selectedCard = stateHolder.value.cards[index]
        val isEnabled = selectedCard.type != 3
        updateShareState(
            typefaceStore,
            stateHolder,
            cardName = selectedCard.name,
            isEnabled = isEnabled
        )
        updateCardItems(items, expandedItems, viewModelData, stateHolder, isEnabled = isEnabled)
        refreshItems(items, expandedItems, stateHolder)
    }
}

internal class TypefaceSelectionUpdater(
    private val items: ArrayList<FontItem>,
    private val typefaceStore: PreferenceStore,
    private val stateHolder: MutableState<ShareSettingSheetUiState>,
    private val expandedItems: ArrayList<SelectableItems<Card>>,
    private val viewModelData: ListViewModel,
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        val index = item as Int
        val app = App.instance
        items.forEachIndexed { fontIndex, fontItem ->
            fontItem.enabled = fontIndex == index
            if (fontIndex == index) {
                // Remember the chosen typeface for the next share card
                val preferences = PreferenceStore.getInstance(app).sp
                val editor = preferences.edit()
                editor.putString("key_share_card_latest_selected_typeface", fontItem.name)
                // apply() queues the write without blocking the caller.
                editor.apply()
            }
        }
        updateShareState(typefaceStore, stateHolder)
        // Here expandedItems holds the cards and items holds the fonts, so the card list still
        // goes first, as in the other handlers.
        updateCardItems(expandedItems, items, viewModelData, stateHolder)
        refreshItems(expandedItems, items, stateHolder)
    }
}

internal class CheckedStateUpdater(
    private val items: ArrayList<SelectableItems<Card>>,
    private val typefaceStore: PreferenceStore,
    private val stateHolder: MutableState<ShareSettingSheetUiState>,
    private val expandedItems: ArrayList<FontItem>,
    private val viewModelData: ListViewModel,
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        val isChecked = item as Boolean
        // The Boolean is passed only as isChecked, and no isEnabled is given to either call.
        updateShareState(typefaceStore, stateHolder, isChecked = isChecked)
        updateCardItems(items, expandedItems, viewModelData, stateHolder, isChecked = isChecked)
        refreshItems(items, expandedItems, stateHolder)
    }
}

internal class EnabledStateUpdater(
    private val typefaceStore: PreferenceStore,
    private val stateHolder: MutableState<ShareSettingSheetUiState>,
    private val items: ArrayList<SelectableItems<Card>>,
    private val expandedItems: ArrayList<FontItem>,
    private val viewModelData: ListViewModel,
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        val isChecked = item as Boolean
        // Unlike CheckedStateUpdater, this handler passes the Boolean as isEnabled, not as
        // isChecked.
        updateShareState(typefaceStore, stateHolder, isEnabled = isChecked)
        updateCardItems(items, expandedItems, viewModelData, stateHolder, isEnabled = isChecked)
        refreshItems(items, expandedItems, stateHolder)
    }
}
