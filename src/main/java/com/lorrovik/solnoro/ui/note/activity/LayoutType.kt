package com.lorrovik.solnoro.ui.note.activity

/**
 * The layout types of a share card ([app.card.Card.layoutId]), as ShareCardActivity picks the card's binding by
 * them: type n is the card layout share_card_layout{n}; types 12 and 13 are drawn with the layout of type 2.
 */
object LayoutType {
    const val LAYOUT1 = 1
    const val LAYOUT2 = 2
    const val LAYOUT3 = 3
    const val LAYOUT4 = 4
    const val LAYOUT5 = 5
    const val LAYOUT6 = 6
    const val LAYOUT7 = 7
    const val LAYOUT8 = 8
    const val LAYOUT9 = 9
    const val LAYOUT10 = 10
    const val LAYOUT12 = 12
    const val LAYOUT13 = 13
}
