/*
 * Carries a list of tags as one kind of BookResult2 result.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Tag

class TagListState(val tagList: List<Tag>) : BookResult2()
