/*
 * Singleton no-argument function object that builds a NoteService each time it is invoked.
 */
package app.loader

import com.lorrovik.web.service.NoteService
import com.lorrovik.App
import kotlin.jvm.internal.Lambda

/**
 * 创建 NoteService 的入口。
 */
object NoteServiceFactory : Lambda<NoteService>(0), () -> NoteService {

    override fun invoke(): NoteService {
        // The repository is fetched from App again on every call.
        return NoteService(App.provideNotionExportRepository())
    }

}
