package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.viewmodel.data.ImportSettings

class NoteReviewViewModel2 : ViewModel() {
    /**
     * 是否初始化
     */
    var initialized = false

    /**
     * Must be assigned before any read, or reading it throws at runtime.
     */
    lateinit var review: Review

    var bookId = 0L

    // 读书时间戳
    var timestamp = 0L

    // 书评反馈信息
    val messages = ImportSettings<String>(maxSize = 2)

    // 书评内容
    var content: String = ""
}
