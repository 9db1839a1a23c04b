/*
 * Singleton no-argument function object that constructs a NotionExportRepository each time it is
 * invoked.
 */
package app.loader

import app.feature.note.NotionExportRepository
import kotlin.jvm.internal.Lambda

/**
 * 创建 NotionExportRepository 的入口。
 */
object NotionExportRepositoryFactory : Lambda<NotionExportRepository>(0), () -> NotionExportRepository {

    override fun invoke(): NotionExportRepository {
        // Nothing is cached, so every call returns a new instance.
        return NotionExportRepository()
    }

}
