package com.lorrovik.common.model.vo

import app.card.Card

/** A subject of the share settings sheet: a titled group of share cards (the share card style list's groups). */
typealias SubjectItem = SelectableItems<Card>
