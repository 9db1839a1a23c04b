/*
 * Immutable state for the share settings sheet: selectable subject groups of cards, cards,
 * typefaces, nullable selected names, two share flags and an activationVersion number.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.card.Card
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.SelectableItems

data class ShareSettingSheetUiState(
    val subjects: List<SelectableItems<Card>>,
    val cards: List<Card>,
    val typefaces: List<FontItem>,
    val selectedSubjectName: String?,
    val selectedCardName: String?,
    val selectedTypefaceName: String?,
    val isShareIdea: Boolean,
    val isShareQRCode: Boolean,
    val activationVersion: Int,
)
