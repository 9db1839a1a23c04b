/*
 * Export screen with a toolbar and a refresh layout, both obtained lazily through
 * BatchExportBindingFactory with selectors 1 and 0. The header and body layouts each get a
 * BatchExportClickListener tagged 0 or 1, and d1 routes a view to the matching listener by the
 * same tags.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import ui.binding.SmartRefreshBinding

class BatchExportActivity : BaseActivity() {

    /**
     * The unchecked casts assume each factory produces the named type, so a mismatch fails with a
     * cast error on first access.
     */
    private val toolbar: Toolbar by (kotlin.lazy(BatchExportBindingFactory(this, 1)) as Lazy<Toolbar>)
    val binding: SmartRefreshBinding by (kotlin.lazy(BatchExportBindingFactory(this, 0)) as Lazy<SmartRefreshBinding>)

    companion object {
        const val DEFAULT_VALUE = 0

        /** The older Java listener's accessor (app/export/listeners): the header or the body's click, by the view clicked. */
        @JvmStatic
        fun d1(activity: BatchExportActivity, view: View) {
            // A fresh listener is built on each call, and any other view matches no branch, so
            // nothing happens.
            when (view) {
                activity.binding.headerLayout -> BatchExportClickListener(activity, 0).onClick(view)
                activity.binding.bodyLayout -> BatchExportClickListener(activity, 1).onClick(view)
            }
        }
    }

    override fun initListeners() {
        setupSimpleToolbar(toolbar, getString(R.string.stack_text_export_data))
        setupRefreshLayout(binding.refreshLayout)
    }

    override fun bindViews() {
        binding.headerLayout.setOnClickListener(BatchExportClickListener(this, 0))
        binding.bodyLayout.setOnClickListener(BatchExportClickListener(this, 1))
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onCreateFinished() {
        KeywordHighlighter.instance.dispatchSourceExposureSideEffects(lifecycleScope)
    }

}
