package com.lorrovik.common.model.vo

import sharecard.ShareCard

/** A typeface the share card can be drawn in; [isSelected] marks the current one. */
data class ShareTypeface(val name: String, val isSelected: Boolean)

/** A subject of the share cards (whose card styles [cards] lists); [isSelected] marks the current one. */
data class ShareSubject(val name: String, val isSelected: Boolean, val cards: List<ShareCard>)
