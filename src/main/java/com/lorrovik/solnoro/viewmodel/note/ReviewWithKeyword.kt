package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Review

/**
 * 携带了搜索关键词的书评
 *
 * @param review       书评
 * @param keyword      搜索关键词
 */
class ReviewWithKeyword(val review: Review, val keyword: String?) : ContinuationBase()
