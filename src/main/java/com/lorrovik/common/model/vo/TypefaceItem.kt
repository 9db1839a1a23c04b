package com.lorrovik.common.model.vo

/** A typeface of the share settings sheet: the share card's font item (enabled is its selection). */
typealias TypefaceItem = FontItem
