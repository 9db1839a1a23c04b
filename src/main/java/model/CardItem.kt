package model

/** A share card of the share settings sheet's card list: the build's share card (its name, kind, cover, colour, premium mark and selection). */
typealias CardItem = app.card.Card
