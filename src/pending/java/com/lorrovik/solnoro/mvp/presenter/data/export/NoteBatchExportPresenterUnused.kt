// Members of NoteBatchExportPresenter that nothing reads or sets; ExportTask, the type it names, stays out of the build
// (build/component-out.txt).
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.mvp.presenter.data.export.ExportTask

internal class NoteBatchExportPresenterUnused {
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exportTask: ExportTask
}
