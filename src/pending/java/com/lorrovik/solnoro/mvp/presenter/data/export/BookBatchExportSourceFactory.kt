package com.lorrovik.solnoro.mvp.presenter.data.export

import data.repository.AnnualBookListService

import com.lorrovik.App

/**
 * 提供进行图书导出时的数据源
 */
object BookBatchExportSourceFactory : () -> AnnualBookListService {
    /**
     * 创建数据源实例
     */
    override fun invoke() = AnnualBookListService(App.AppComponentHolder.database())
}
