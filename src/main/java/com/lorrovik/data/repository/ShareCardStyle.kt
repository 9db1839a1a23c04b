package com.lorrovik.data.repository

import app.card.Card

/**
 * A share-card style as the style list names it: [id] is the card's name, [count] its kind (1 plain colour,
 * 2 texture, 3 illustration), [backgroundRes] its background art (0 for none) and [backgroundColorRes] the colour
 * behind it.
 */
fun Card(id: String, count: Int, backgroundRes: Int, backgroundColorRes: Int): Card =
    Card.style(id, count, backgroundRes, backgroundColorRes)
