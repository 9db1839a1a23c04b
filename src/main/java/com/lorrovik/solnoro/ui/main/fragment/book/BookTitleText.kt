package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.TitleStyle

/**
 * The book's title as the author cards list it. [mode] (the shelf's title display mode: one line,
 * scrolling, two lines) sets how the text is laid out, not the text, so every mode gives the name.
 */
fun Book.getTitle(mode: TitleStyle): String = name
