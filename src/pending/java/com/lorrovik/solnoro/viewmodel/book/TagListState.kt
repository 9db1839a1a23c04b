package com.lorrovik.solnoro.viewmodel.book

/**
 * A BookResult2 case that keeps the given tag list reference.
 */
class TagListState(val tagList: List<Tag>) : BookResult2()
