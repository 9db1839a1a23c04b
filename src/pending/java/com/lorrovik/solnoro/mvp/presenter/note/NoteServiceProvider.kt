/*
 * Callable singleton that builds a note service from the app component.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.web.service.NoteService

// 提供笔记服务实例
object NoteServiceProvider : () -> NoteService {
    /**
     * Each call returns a new service.
     */
    override fun invoke(): NoteService {
        return NoteService(App.AppComponentHolder.component)
    }

}
