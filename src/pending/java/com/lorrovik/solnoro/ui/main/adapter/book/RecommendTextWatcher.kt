/*
 * Writes every text change into the bound BookVo's recommend field, so edits live on that object.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.text.Editable
import com.lorrovik.common.model.vo.BookVo
import app.core.common.listener.SimpleTextWatcher

/**
 * 书籍推荐语TextWatcher
 */
class RecommendTextWatcher(private val bookVo: BookVo) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        bookVo.recommend = s.toString()
    }

}
