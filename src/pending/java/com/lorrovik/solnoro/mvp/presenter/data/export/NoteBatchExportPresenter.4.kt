package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.lifecycle.ViewModelProviders

import app.data.dao.BookDaoImpl
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportTask
import app.mvp.contract.NoteBatchExportContract
import app.mvp.view.NoteBatchExportView
import app.ui.export.ExportActivity
import app.util.lazyInit
import app.viewmodel.export.NoteBatchExportViewModel

import com.lorrovik.common.base.RxPresenter

class NoteBatchExportPresenter(activity: ExportActivity) : RxPresenter<NoteBatchExportView>(), NoteBatchExportContract {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exportTask: ExportTask

    private val activity = activity
    /**
     * Scoped to the activity, so this view model outlives configuration changes.
     */
    private val viewModel = ViewModelProviders.of(activity).get(NoteBatchExportViewModel::class.java)
    /**
     * Passes the application context, not the activity itself.
     */
    private val dataSource = BookDaoImpl.get(this.activity.applicationContext)
    private val applyTint by lazyInit { ExportDocumentProvider() }
    private val exporterFactory by lazyInit { ExporterFactory() }

}
