package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.App
import com.lorrovik.data.repository.TagRepository

// 提供 TagRepository 实例
object TagRepositoryProvider {
    /**
     * Each call builds a new instance over the application, as the export dependencies build theirs.
     */
    fun get(): TagRepository = TagRepository(App.instance)
}
