/*
 * Drives a configurable note widget: onUpdate starts one main-thread coroutine per widget id, and
 * onDeleted refreshes the given ids in the background. Both stop first if shouldHideWidget says
 * the content must stay hidden. In the companion, loadBelongBook chooses a note for a widget's
 * filter config, either at random or by stepping a stored per-widget index through the matching
 * note ids, and then attaches the note's book. bindNoteWidget turns config, note and book into
 * RemoteViews and pushes them; renderWidget pushes only a tips panel instead. Both renderers read
 * themeId 0 as the light resources and any other value as the dark ones.
 */
package com.lorrovik.solnoro.ui.appwidgets

import com.lorrovik.solnoro.service.DependencyProvider
import com.lorrovik.data.repository.WidgetRepository
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.ui.util2.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.data.repository.LoadNoteCoroutine
import com.lorrovik.data.repository.RandomNoteForWidgetLoader
import com.lorrovik.data.repository.WidgetNoteIdsQuery
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.AppUtils as NetworkAppUtils
import com.bumptech.glide.request.target.AppWidgetTarget
import app.ui.support.AppUtils
import app.util10.AppHelper2
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository3

/**
 * 可配置的笔记小组件
 *
 */
class NoteUnProtectedAppWidget : AppWidgetProvider() {
  private val canonicalClassName = NoteUnProtectedAppWidget::class.java.canonicalName

  /**
   * Resolved on first access, so the factory call and cast only run when a note is first loaded; a
   * provider result of another type fails there with ClassCastException.
   */
  private val noteRepository by lazy { DependencyProvider(7).invoke() as NoteRepository3 }
  /**
   * Despite the name, loadBelongBook uses this to load the book attached to the chosen note.
   */
  private val widgetData by lazy { DependencyProvider(8).invoke() as BookRepository2 }
  private val widgetUpdate by lazy { App.appComponent.preferenceStore }
  /**
   * Same preference store as widgetUpdate; loadBelongBook reads, resets and advances the
   * per-widget note index through this one.
   */
  private val widgetRefresh by lazy { App.appComponent.preferenceStore }

  /** The widget configs' repository (DependencyProvider's id 9, this widget's). */
  val widgetRepositoryLazy = lazy { DependencyProvider(9).invoke() as WidgetRepository }

  companion object {
    /** Read by the dependency factories so that this class is initialized first. */
    const val defaultFlag = 0

    val widgetFlagZero = 0

    /**
     * 判断小组件是否需要隐藏内容
     */
    fun shouldHideWidget(context: Context): Boolean {
      // The checks run in order: low memory hides no matter what, a started background state then
      // shows, and only otherwise does network restriction decide. For example, low memory and
      // backgroundStarted both true still returns true.
      val applicationContext = context.applicationContext
      return when {
        NetworkAppUtils.isLowMemory(applicationContext) -> true
        App.instance.backgroundStarted -> false
        else -> NetworkAppUtils.isNetworkRestricted(applicationContext)
      }
    }

    fun bindNoteWidget(
      widget: NoteUnProtectedAppWidget,
      context: Context,
      appWidgetManager: AppWidgetManager,
      appWidgetSetting: RecordFilterConfig,
      appWidgetId: Int,
      note: Note,
      belongBook: Book
    ) {

      // The whole layout is rebuilt on each call, so every property the widget shows must be set
      // here, not left over from an earlier binding.
      val views = RemoteViews(context.packageName, R.layout.layout_note_widget_un_protected_8ww)

      // 绑定 listview
      val adapter = Intent(context, RemoteViewsService::class.java)
      adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
      // A data Uri unique to the widget id stops Intent.filterEquals from treating the adapter
      // intents of different widgets as equal, so each list gets its own binding.
      adapter.data = Uri.fromParts("content", appWidgetId.toString(), null)
      views.setRemoteAdapter(R.id.lv_note_widget_list, adapter)
      views.setEmptyView(R.id.lv_note_widget_list, R.layout.view_note_widget_empty_layout)


      // 更新书籍信息
      views.setViewVisibility(R.id.ll_note_widget_tips_layout, View.GONE)
      views.setTextViewText(R.id.tv_note_widget_book_name, belongBook.name)
      // themeId 0 selects the light colours; any other value, not only 1, takes the dark branch,
      // and the same rule applies to every themed resource below.
      views.setTextColor(
        R.id.tv_note_widget_book_name,
        if (appWidgetSetting.themeId == 0) {
          context.getColor(R.color.common_widget_text4)
        } else context.getColor(R.color.common_widget_text5)
      )
      views.setTextViewText(R.id.tv_note_widget_book_author, belongBook.author)
      views.setTextColor(
        R.id.tv_note_widget_book_author,
        if (appWidgetSetting.themeId == 0) {
          context.getColor(R.color.common_widget_text2)
        } else context.getColor(R.color.common_widget_text3)
      )

      views.setImageViewResource(
        R.id.iv_note_widget_setting, if (appWidgetSetting.themeId == 0) {
          R.drawable.ic_widget_setting
        } else R.drawable.ic_widget_setting_dark
      )

      // 更新导航按钮
      views.setImageViewResource(
        R.id.iv_note_widget_next, if (appWidgetSetting.themeId == 0) {
          R.drawable.ic_next_101
        } else R.drawable.ic_next_102
      )

      views.setImageViewResource(
        R.id.iv_note_widget_pre, if (appWidgetSetting.themeId == 0) {
          R.drawable.ic_pre_101
        } else R.drawable.ic_pre_102
      )

      views.setInt(
        R.id.rl_note_widget_head,
        "setBackgroundResource",
        DateFormatter.backgroundResource(appWidgetSetting)
      )

      // patternId -1 means no pattern. Otherwise the list is indexed at patternId + 1, so
      // patternId 0 uses entry 1 and the list needs at least patternId + 2 entries.
      if (appWidgetSetting.patternId != -1) {
        views.setImageViewResource(
          R.id.iv_note_widget_head_bg,
          ChapterUtils.defaultBackgrounds()[appWidgetSetting.patternId + 1].resId
        )

        if (appWidgetSetting.themeId == 0) {
          views.setInt(
            R.id.iv_note_widget_head_bg,
            "setColorFilter",
            context.getColor(R.color.common_widget_pattern_color_704)
          )
        } else {
          views.setInt(
            R.id.iv_note_widget_head_bg,
            "setColorFilter",
            context.getColor(R.color.common_widget_pattern_color_705)
          )
        }

      } else {
        // Resource 0 clears the image, so no pattern is shown when none is configured.
        views.setImageViewResource(R.id.iv_note_widget_head_bg, 0)
      }

      // 按显示元素配置切换可见性
      when (appWidgetSetting.displayElements) {
        // displayElements 1 shows header and quick edit, 3 shows the header only, and any other
        // value, including 2, hides both.
        1 -> {
          views.setViewVisibility(R.id.tv_note_widget_quick_edit, View.VISIBLE)
          views.setViewVisibility(R.id.ll_note_widget_head_layout, View.VISIBLE)
        }
        3 -> {
          views.setViewVisibility(R.id.tv_note_widget_quick_edit, View.GONE)
          views.setViewVisibility(R.id.ll_note_widget_head_layout, View.VISIBLE)
        }
        else -> {
          views.setViewVisibility(R.id.tv_note_widget_quick_edit, View.GONE)
          views.setViewVisibility(R.id.ll_note_widget_head_layout, View.GONE)
        }
      }


      // 设置列表项 PendingIntent 模板
      views.setPendingIntentTemplate(
        R.id.lv_note_widget_list,
        AppHelper2.createNoteViewPendingIntent(appWidgetId, note.id, context)
      )

      // 设置点击事件
      views.setOnClickPendingIntent(
        R.id.tv_note_widget_quick_edit,
        NoteManagerActivity.createNoteManagerPendingIntent(appWidgetId, note.bookId, context)
      )

      // Tapping the book name, the author or quick edit opens the same manager screen for the
      // note's book, each through its own PendingIntent.
      views.setOnClickPendingIntent(
        R.id.tv_note_widget_book_name,
        NoteManagerActivity.createNoteManagerPendingIntent(appWidgetId, note.bookId, context)
      )

      views.setOnClickPendingIntent(
        R.id.tv_note_widget_book_author,
        NoteManagerActivity.createNoteManagerPendingIntent(appWidgetId, note.bookId, context)
      )

      views.setOnClickPendingIntent(
        R.id.iv_note_widget_setting,
        UnProtectedNoteWidgetSettingActivity.buildWidgetConfigIntent(appWidgetId, appWidgetSetting.id, context)
      )

      // The next button opens the edit navigator for the note's book.
      views.setOnClickPendingIntent(
        R.id.iv_note_widget_next,
        NoteEditNavigator.createTaskPendingIntent(appWidgetId, note.bookId, context)
      )

      views.setOnClickPendingIntent(
        R.id.iv_note_widget_pre,
        UnProtectedNoteWidgetSettingActivity.buildWidgetConfigIntent(
          appWidgetId, appWidgetSetting
            .id, context
        )
      )

      // 加载书籍封面
      val target = AppWidgetTarget(context, R.id.iv_note_widget_book_cover, views, appWidgetId)
      // Override sizes take the dimension's pixel value and multiply it by the system display
      // density; for example, 100 px at density 2.0 requests 200.
      val options = RequestOptions()
        .placeholder(R.drawable.ic_note_cover_default)
        .error(R.drawable.ic_note_cover_default)
        .transform(
          RoundedCorners(
            context.resources.getDimension(R.dimen.common_size_5).toInt()
          )
        )
        .override(
          (context.resources.getDimension(R.dimen.common_size_200) * Resources
            .getSystem().displayMetrics.density).toInt(),
          (context.resources.getDimension(R.dimen.common_size_281) * Resources
            .getSystem().displayMetrics.density).toInt()
        )
      // Glide loads asynchronously and the AppWidgetTarget pushes the bitmap to this widget id
      // when it arrives, apart from the updateAppWidget call at the end.
      Glide.with(context)
        .asBitmap()
        .load(belongBook.cover)
        .apply(options)
        .into(target)

      // 保存配置信息
      AppUtils.putSetting(appWidgetId, appWidgetSetting)
      // Setting and note are stored per widget id before the list is notified and the views are
      // pushed.
      AppUtils.putNote(appWidgetId, note)
      // This asks the list's RemoteViewsService factory to reload its data for this widget.
      appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_note_widget_list)
      appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    /**
     * Reuses the note layout but shows only the tips panel, with a tap that opens the widget's
     * setting screen; no list, book or cover is bound here.
     */
    fun renderWidget(
      context: Context,
      appWidgetManager: AppWidgetManager,
      appWidgetSetting: RecordFilterConfig,
      appWidgetId: Int,
      tips: String,
      tipsIcon: Int
    ) {

      val views = RemoteViews(context.packageName, R.layout.layout_note_widget_un_protected_8ww)
      views.setViewVisibility(R.id.ll_note_widget_tips_layout, View.VISIBLE)
      views.setOnClickPendingIntent(
        R.id.ll_note_widget_tips_layout, UnProtectedNoteWidgetSettingActivity
          .buildWidgetConfigIntent(appWidgetId, appWidgetSetting.id, context)
      )

      // Both branches set the same background, so only the tip text colour depends on themeId.
      if (appWidgetSetting.themeId == 0) {
        views.setInt(
          R.id.ll_note_widget_tips_layout,
          "setBackgroundResource",
          DateFormatter.backgroundResource(appWidgetSetting)
        )
        views.setTextColor(
          R.id.tv_note_widget_tips,
          context.getColor(R.color.common_widget_tips_text)
        )
      } else {
        views.setInt(
          R.id.ll_note_widget_tips_layout,
          "setBackgroundResource",
          DateFormatter.backgroundResource(appWidgetSetting)
        )
        views.setTextColor(
          R.id.tv_note_widget_tips,
          context.getColor(R.color.common_tips_text_night)
        )
      }

      views.setTextViewText(R.id.tv_note_widget_tips, tips)
      // tipsIcon must be a drawable resource id; 0 clears the icon.
      views.setImageViewResource(R.id.iv_widget_tip_icon, tipsIcon)
      appWidgetManager.updateAppWidget(appWidgetId, views)
    }


    /**
     * 返回值可能为 null,也就是没有任何可显示的笔记,UI层应该提示用于没有可以被显示的笔记
     */
    suspend fun loadBelongBook(
      widget: NoteUnProtectedAppWidget,
      appWidgetSetting: RecordFilterConfig,
      appWidgetId: Int
    ): Note? {
      // widgetRefresh holds the per-widget rotation index that the ordered branch reads and
      // advances.
      val preferenceStore = widget.widgetRefresh
      val noteRepository = widget.noteRepository
      // 根据配置信息中的排序规则找到对应的笔记id集合
      return if (appWidgetSetting.sortType == 1) {
        // sortType 1 picks a random note and leaves the stored index untouched; any other sort
        // value steps through the id list in order.
        withContext(IO, RandomNoteForWidgetLoader(appWidgetSetting, noteRepository))
      } else {
        val ids = withContext(IO, WidgetNoteIdsQuery(appWidgetSetting, noteRepository))
        // The reset has to come before the lookup: with 3 ids and a stored index of 3, the index
        // is removed first, because reading ids[3] would throw IndexOutOfBoundsException.
        if (preferenceStore.getAppWidgetNoteIndex(appWidgetId) >= ids.size) {
          preferenceStore.removeAppWidgetNoteIndex(appWidgetId)
        }
        // No matching ids gives null, the case where the UI must show that there is no note to
        // display.
        if (ids.isEmpty()) {
          return null
        }
        // The index is read again because the reset above may have removed it.
        val noteId = ids[preferenceStore.getAppWidgetNoteIndex(appWidgetId)]
        // The index advances only after the note has loaded, so the next update takes the
        // following id; for example, index 1 of [a, b, c] loads b and then advances.
        withContext(IO, LoadNoteCoroutine(noteRepository, noteId!!)).apply {
          preferenceStore.increaseAppWidgetNoteIndex(appWidgetId)
        }
      }?.apply {
        // Runs for a non-null note from either branch and stores its book in belongBook; a null
        // result skips the book load and is returned as is.
        widget.widgetData.loadBookCategories(bookId)
          .apply { belongBook = this }
      }
    }
  }


  /**
   * The base handling always runs, but the refresh is skipped while content must stay hidden, and
   * otherwise runs in GlobalScope on its default dispatcher.
   */
  override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    super.onDeleted(context, appWidgetIds)
    if (shouldHideWidget(context)) return
    GlobalScope.launch { refreshWidgets(appWidgetIds) }
  }


  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    // When hidden, no id is updated and each widget keeps its previous views.
    if (shouldHideWidget(context)) return
    for (appWidgetId in appWidgetIds) {
      // Each id gets its own coroutine on Main, so the ids are handled independently; GlobalScope
      // ties them to no lifecycle, and they can outlive this receiver call.
      GlobalScope.launch(
        context = Dispatchers.Main,
        block = { updateNoteWidget(context, appWidgetManager, appWidgetId) }
      )
    }
  }
}
