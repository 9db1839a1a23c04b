/*
 * Routes NoteManagerActivity callbacks through one three-argument function, chosen by callbackId:
 * id 0 reloads the book and its notes, and any other id may reload the book's source.
 */
package com.lorrovik.solnoro.ui.note.activity

import notes.model.EditAction
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import kotlin.Function3 as ThreeArgFunction
import runtime.UnitValue
import reading2.BookSource

/**
 *@description 阅读摘要管理Activity回调
 */
class NoteManagerActivityCallback(private val activity: NoteManagerActivity, private val callbackId: Int) :
    ThreeArgFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (callbackId) {
            0 -> {
                // These casts only check argument types, and a mismatch throws ClassCastException
                // before anything reloads.
                o as String
                o1 as EditAction
                o2 as Note
                activity.presenter.loadBook(activity.viewModel.bookId)
                activity.presenter.loadNotes(activity.viewModel.bookId)
            }
            else -> {
                val requestType = o as Int
                val book = o1 as Book
                val source = o2 as BookSource
                // A reload needs all three conditions: the request type matches, a refresh is
                // pending and the source is ONLINE.
                if (requestType == activity.viewModel.requestType && activity.needRefresh && source == BookSource.ONLINE) {
                    activity.presenter.loadSource(book)
                }
            }
        }
        // The unit value carries no data.
        return UnitValue.INSTANCE
    }
}
