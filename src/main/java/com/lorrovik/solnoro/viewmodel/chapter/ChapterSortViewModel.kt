package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Chapter

/** The chapter sort screen's state: the book (or parent chapter) whose chapters it sorts, and the list it shows and saves. */
class ChapterSortViewModel : ViewModel() {
    var bookId = 0L
    var parentId = 0L
    val chapters = ArrayList<Any>()
    val chapterListLD = MutableLiveData<List<Chapter>>()
}
