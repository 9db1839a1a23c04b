/*
 * Lists the configured note widgets over the device wallpaper and opens the matching setting
 * screen when a widget is tapped. initPresenter creates the presenter and takes its view model,
 * and initViews builds the adapter over viewModel.widgets, so initPresenter has to run before both
 * init methods. initListeners makes the first presenter.loadWidgets call and redraws the list
 * whenever widgetsLiveData emits. A note-widget setting-changed event on LiveEventBus can trigger
 * another load through SettingEventHelper.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.app.common.model.vo.NoteWidgetConfigWithData
import app.client.core.mvp.base.BaseMvpActivity
import com.app.common.util.event.SettingEventHelper
import com.app.main.mvp.contract.setting.NoteWidgetListView
import com.app.main.viewmodel.setting.NoteWidgetViewModel
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.setting.NoteWidgetListPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.adapter.NoteWidgetListAdapter
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @desc 阅读笔记小组件列表
 */
class NoteWidgetListActivity : BaseMvpActivity<NoteWidgetListPresenter>(), NoteWidgetListView {
    private lateinit var adapter: NoteWidgetListAdapter
    /**
     * Taken from the presenter in initPresenter; initViews and initListeners read it, so it must
     * be set before either runs.
     */
    private lateinit var viewModel: NoteWidgetViewModel
    private lateinit var toolbar: Toolbar
    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val srLayout: SmartRefreshLayout get() = findViewById(R.id.srLayout)
    private val toolbarContainer: View get() = findViewById(R.id.toolbarContainer)
    private val rvWidgetNoteList: RecyclerView get() = findViewById(R.id.rvWidgetNoteList)
    private val ivWallpaper: ImageView get() = findViewById(R.id.ivWallpaper)

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        observeSettingChanges()

        // Each emission redraws the whole list without giving the adapter new data; the
        // SuppressLint above silences the lint warning about that.
        viewModel.widgetsLiveData.observe(this, Observer { adapter.notifyDataSetChanged() })
        // The row's isProtected flag picks one of two setting screens. Both receive the row's
        // config id under "widgetConfigId".
        adapter.setOnItemClickListener { adapter, _, position ->
            val config = adapter.data[position] as NoteWidgetConfigWithData
            if (config.isProtected) {
                val intent = Intent(context, NoteWidgetSettingActivity::class.java)
                intent.putExtra("widgetConfigId", config.id)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, UnProtectedNoteWidgetSettingActivity::class.java)
                intent.putExtra("widgetConfigId", config.id)
                context.startActivity(intent)
            }
        }
        // Makes the first load.
        presenter.loadWidgets()
    }

    override fun observeSettingChanges() {
        // Reloads the widget list; SettingEventHelper is given this action together with the
        // event's String payload.
        val listener = { presenter.loadWidgets() }
        LiveEventBus
                .get("action_note_widget_setting_changed", String::class.java)
                .observe(this, Observer {
                    SettingEventHelper.onSettingChanged(listener, it)
                })
    }

    override fun initViews() {
        initRefreshLayout(srLayout)
        toolbar = toolbarContainer.findViewById(R.id.toolbar)
        toolbar.apply {
            title = "书摘小组件"
            setNavigationIcon(R.drawable.ic_action_arrow_back)
            setNavigationOnClickListener(this@NoteWidgetListActivity::onNavigationBack)
        }
        val widgetStates = viewModel.widgets
        adapter = NoteWidgetListAdapter(R.layout.item_rv_widget_note, widgetStates)
        rvWidgetNoteList.layoutManager = MyLinearLayoutManager(context, LinearLayout.VERTICAL, false)
        // Converts the dimension to whole pixels by truncation. For example, if it resolves to
        // 36px, rows get no horizontal gap and a 72px vertical gap, and the list edges get 36
        // left, 72 top, 36 right and 36 bottom.
        val mItemMargin = context.resources.getDimension(R.dimen.dp_12).toInt()
        rvWidgetNoteList.addItemDecoration(
                SpacingItemDecoration(
                        Spacing(0, mItemMargin * 2, Rect(mItemMargin, mItemMargin * 2, mItemMargin, mItemMargin)))
        )
        adapter.bindToRecyclerView(rvWidgetNoteList)
        rvWidgetNoteList.adapter = adapter

        var bitmap: Bitmap? = null
        // Any failure while reading the wallpaper is swallowed, so the wallpaper image stays
        // unchanged. Examples are a null drawable, or a drawable with no intrinsic size (-1),
        // which the bitmap conversion rejects.
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            //获取当前壁纸
            val wallpaperDrawable: Drawable = wallpaperManager.drawable
            // Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap.
            bitmap = wallpaperDrawable.toBitmap(wallpaperDrawable.intrinsicWidth, wallpaperDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } catch (ignore: Exception) {
        }
        bitmap?.apply {
            ivWallpaper.setImageBitmap(this)
        }
    }

    override fun initPresenter() {
        presenter = NoteWidgetListPresenter(this)
        viewModel = presenter.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_note_widget_list
    }


}
