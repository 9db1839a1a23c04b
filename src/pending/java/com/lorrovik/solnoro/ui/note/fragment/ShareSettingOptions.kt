package com.lorrovik.solnoro.ui.note.fragment

/*
 * The option types of the share settings sheet (ShareSettingSheetUiState): the subjects, the card
 * styles of the selected subject and the typefaces to pick from.
 */

/** A subject of the share cards (whose card styles [cards] lists); [isSelected] marks the current one. */
data class ScopeCandidateUiModel(val name: String, val isSelected: Boolean, val cards: List<ShareTemplateOption>)

/**
 * A share card style by its [name]; [isSelected] marks the current one; [type] is the card's layout
 * type (type 3 has no idea or promotion area).
 */
data class ShareTemplateOption(val name: String, val isSelected: Boolean, val type: Int = 0) {
    /**
     * Whether the card is for members only. Nothing in the card's data marks a card as free, so every
     * card is a member card and stays locked unless the premium check in ShareCardItem passes.
     */
    val isVipOnly: Boolean
        get() = true
}

/** A typeface the share card can be drawn in; [isSelected] marks the current one. */
data class ShareFontOption(val name: String, val isSelected: Boolean)
