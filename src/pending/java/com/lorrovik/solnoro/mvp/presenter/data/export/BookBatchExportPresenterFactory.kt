package com.lorrovik.solnoro.mvp.presenter.data.export

import common.data.repository.source.NotionExportRepository

/**
 * 创建图书导出时使用的NotionExportRepository对象
 */
object BookBatchExportPresenterFactory : () -> NotionExportRepository {
    /**
     * 创建NotionExportRepository实例
     */
    override fun invoke() = NotionExportRepository()
}
