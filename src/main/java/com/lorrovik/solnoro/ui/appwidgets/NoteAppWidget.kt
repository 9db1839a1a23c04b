/*
 * Drives a home-screen widget that shows one note and its book. onUpdate launches a main-thread
 * coroutine for each widget id. loadBelongBook picks the note either at random or through a
 * per-widget index kept in the preference store. updateWidgetContent turns the note, its book and
 * the RecordFilterConfig into RemoteViews, with themeId, patternId and displayElements choosing
 * colours, icons and visible views. updateWidgetHeader sends a separate RemoteViews with the
 * header shown, and onDeleted cancels the unique background work named after each removed widget.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import androidx.work.WorkManager
import app.label.SqlUtil
import app.network2.StringResources
import app.notes.DriveNoteSource
import app.ui.support.AppUtils
import app.ui.util2.DateFormatter
import app.util10.AppHelper2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import app.network2.AppUtils as NetworkAppUtils
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.DependencyProvider
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @desc : 笔记小部件
 */
@SuppressLint("CheckResult")
class NoteAppWidget : AppWidgetProvider() {

    /**
     * Each dependency is resolved from DependencyProvider on the first .value access, not at
     * construction. Because the system creates a provider instance per broadcast, a new instance
     * looks them up again.
     */
    private val noteRepositoryLazy = lazy { DependencyProvider.provideNoteDataSource(App.instance) }
    private val bookRepositoryLazy = lazy { DependencyProvider.provideBookDataSource(App.instance) }
    val coverLoaderLazy = lazy { DependencyProvider.provideCoverLoader(App.instance) }
    val widgetStateLazy = lazy { DependencyProvider.providePreferenceStore(App.instance) }
    private val widgetClassName: String? = NoteAppWidget::class.java.canonicalName
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val contextApp = context.applicationContext
        // Skips the whole update when the app reports low memory, so every widget keeps its
        // previous view until the next update.
        if (NetworkAppUtils.isLowMemory(contextApp)) {
            return
        }

        // Refreshes only when the app has already started in the background or the network is not
        // restricted; otherwise no id in this broadcast is redrawn.
        if (App.instance.backgroundStarted || !NetworkAppUtils.isNetworkRestricted(contextApp)) {
            appWidgetIds.forEach {
                // One coroutine per widget id on the main dispatcher, so each widget is updated on
                // its own; GlobalScope keeps them running after onUpdate returns.
                GlobalScope.launch(Dispatchers.Main) {
                    updateAppWidget(context, appWidgetManager, it)
                }
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        try {
            // The unique work name is built from the widget id, so widget 42 cancels
            // "note-widget-unique-42". Exceptions thrown inside this block are caught and not
            // rethrown from onDeleted.
            val workManager = WorkManager.getInstance(context)
            appWidgetIds.forEach {
                workManager.cancelUniqueWork("note-widget-unique-$it")
            }
        } catch (e: Exception) {

        }


    }


    /**
     * 加载小部件展示的笔记及其所属书籍
     */
    suspend fun loadBelongBook(widget: NoteAppWidget, setting: RecordFilterConfig, appWidgetId: Int): Note? {
        // Chooses the note in one of two modes. sortType 1 asks the repository for a random note.
        // Any other value walks the filtered note ids in order, using a per-widget index that
        // advances by one on each call.
        val widgetService = widget.widgetStateLazy.value
        var note: Note? = null
        val repository = widget.noteRepositoryLazy.value
        if (setting.sortType == 1) {
            note = repository.loadRandomNote(setting)
        } else {
            // 游标超出笔记数量时重置
            val noteIds = repository.loadNoteIds(setting)
            // Checked before the index is read. With ids [a, b, c], a stored index of 3 is removed
            // here, so the read below does not go past the end. With an empty list any stored
            // index is removed and no note is loaded.
            if (widgetService.getAppWidgetNoteIndex(appWidgetId) >= noteIds.size) {
                widgetService.removeAppWidgetNoteIndex(appWidgetId)
            }
            if (noteIds.isNotEmpty()) {
                val curNoteIndex = widgetService.getAppWidgetNoteIndex(appWidgetId)
                // Trace: with ids [a, b, c] and index 1, this loads b and leaves the index at 2.
                // The next call loads c and leaves it at 3, which the check above then removes.
                note = repository.loadNoteById(noteIds[curNoteIndex])
                widgetService.increaseAppWidgetNoteIndex(appWidgetId)//更新应用游标
            }
        }

        // Returns null when no note matched, either from the random query or because the id list
        // was empty; the book lookup is then skipped.
        note ?: return null
        // 加载笔记对应的书籍
        note.belongBook = (widget.bookRepositoryLazy.value.loadBookCategories(note.bookId))
        return note
    }

    companion object {
        const val defaultFlag = 0


        /**
         * Builds the full view for one note and its book, then pushes it. Steps: list adapter,
         * book texts and colours, themed header icons, background and pattern, cover and metadata
         * visibility, click intents, an asynchronous cover load, stored state, and the update
         * itself.
         */
        fun updateWidgetContent(widget: NoteAppWidget, context: Context, appWidgetManager: AppWidgetManager, setting: RecordFilterConfig, appWidgetId: Int, note: Note, book: Book) {
            val remoteViews = RemoteViews(context.packageName, R.layout.module_appwidget_note)
            val intent = Intent(context, RemoteViewsService::class.java)
            intent.run {
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    appWidgetId
                )
                // A data URI that differs per widget, e.g. content:7 for id 7, keeps the service
                // intents of different widgets from comparing equal under Intent.filterEquals.
                // Each widget therefore gets its own list adapter.
                data = Uri.fromParts("content", appWidgetId.toString(), null)
            }
            remoteViews.setRemoteAdapter(R.id.note_list_view, intent)
            remoteViews.setEmptyView(R.id.note_list_view, R.layout.appwidget_empty_view)

            // The header stays hidden on this path; updateWidgetHeader is the one that shows it.
            remoteViews.setViewVisibility(R.id.ll_widget_header, GONE)

            // 组装书籍信息
            remoteViews.setTextViewText(
                R.id.tv_book_name,
                book.name
            )
            // themeId 0 selects the light colour and any other value the night one. The same split
            // is used for the author colour and the three header icons below.
            remoteViews.setTextColor(
                R.id.tv_book_name,
                when (setting.themeId) {
                    0 -> {
                        context.getColor(
                            R.color.app_widget_note_book_name_light
                        )
                    }

                    else -> {
                        context.getColor(
                            R.color.app_widget_note_book_name_night
                        )
                    }
                }
            )
            remoteViews.setTextViewText(
                R.id.tv_book_author,
                book.author
            )
            remoteViews.setTextColor(
                R.id.tv_book_author,
                when (setting.themeId) {
                    0 -> context.getColor(
                        R.color.app_widget_note_book_author_light
                    )

                    else -> context.getColor(
                        R.color.app_widget_note_book_author_night
                    )
                }
            )

            // 组装小部件头部按钮
            remoteViews.setImageViewResource(
                R.id.iv_task,
                when (setting.themeId) {
                    0 -> R.drawable.ic_widget_task_24dp
                    else -> R.drawable.ic_widget_task_night_24dp
                }
            )
            remoteViews.setImageViewResource(
                R.id.iv_more,
                when (setting.themeId) {
                    0 -> R.drawable.ic_widget_more_24dp
                    else -> R.drawable.ic_widget_more_night_24dp
                }
            )
            remoteViews.setImageViewResource(
                R.id.iv_settings,
                when (setting.themeId) {
                    0 -> R.drawable.ic_widget_settings_24dp
                    else -> R.drawable.ic_widget_settings_night_24dp
                }
            )
            remoteViews.run {
                // RemoteViews can only call view methods by name, so the book-info background is
                // set by invoking setBackgroundResource with the resource chosen from the setting.
                setInt(
                    R.id.ll_book_info,
                    "setBackgroundResource", DateFormatter.backgroundResource(setting)
                )
            }
            // patternId -1 means no pattern and clears the image with resource 0. Otherwise the
            // list is read one past the id, so patternId 0 uses the second entry of
            // defaultBackgrounds().
            if (setting.patternId != -1) {
                val pattern = ChapterUtils.defaultBackgrounds()[setting.patternId + 1]
                remoteViews.setImageViewResource(R.id.iv_bg_pattern, pattern.resId)
                if (setting.themeId == 0) {
                    remoteViews.setInt(
                        R.id.iv_bg_pattern,
                        "setColorFilter",
                        context.getColor(R.color.pattern_light)
                    )
                } else {
                    remoteViews.setInt(
                        R.id.iv_bg_pattern,
                        "setColorFilter",
                        context.getColor(R.color.pattern_night)
                    )
                }
            } else {
                remoteViews.setImageViewResource(R.id.iv_bg_pattern, 0)
            }

            // displayElements 1 shows both the cover and the book metadata, 3 shows only the
            // metadata, and every other value hides both.
            when (setting.displayElements) {
                1 -> {
                    remoteViews.setViewVisibility(R.id.iv_book_cover, VISIBLE)
                    remoteViews.setViewVisibility(R.id.ll_book_meta, VISIBLE)
                }

                3 -> {
                    remoteViews.setViewVisibility(R.id.iv_book_cover, GONE)
                    remoteViews.setViewVisibility(R.id.ll_book_meta, VISIBLE)
                }

                else -> {
                    remoteViews.setViewVisibility(R.id.iv_book_cover, GONE)
                    remoteViews.setViewVisibility(R.id.ll_book_meta, GONE)
                }
            }

            // Collection rows cannot carry their own PendingIntents, so clicks on list rows go
            // through this template, which is built with the current note's id.
            remoteViews.setPendingIntentTemplate(
                R.id.note_list_view,
                AppHelper2.createNoteViewPendingIntent(
                    appWidgetId, note.id, context
                )
            )


            // Cover, name and author all open the same note-manager intent for the note's book.
            remoteViews.setOnClickPendingIntent(
                R.id.iv_book_cover,
                DriveNoteSource.createNoteManagerPendingIntent(
                    appWidgetId, note.bookId, context
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.tv_book_name,
                DriveNoteSource.createNoteManagerPendingIntent(
                    appWidgetId, note.bookId, context
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.tv_book_author,
                DriveNoteSource.createNoteManagerPendingIntent(
                    appWidgetId, note.bookId, context
                )
            )

            remoteViews.setOnClickPendingIntent(
                R.id.iv_task,
                DateFormatter.createTaskPendingIntent(context, appWidgetId)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.iv_more,
                NoteEditNavigator.createTaskPendingIntent(appWidgetId, note.bookId, context)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.iv_settings, SqlUtil.createSettingPendingIntent(
                    appWidgetId, setting.id, context
                )
            )

            // Cover bitmap request. Placeholder and error both use the book placeholder. Corners
            // are rounded by the widget_border_width dimension. The target size comes from the two
            // cover dimensions, each multiplied by the system display density.
            val widgetRequest = Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.ph_book_cover)
                .error(R.drawable.ph_book_cover)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(context.resources.getDimension(R.dimen.widget_border_width).toInt()))
                )
                .override(
                    (context.resources.getDimension(
                        R.dimen.widget_book_cover_length
                    ) * Resources.getSystem().displayMetrics.density).toInt(),
                    (context.resources.getDimension(
                        R.dimen.widget_book_cover_length_short
                    ) * Resources.getSystem().displayMetrics.density).toInt()
                ).load(book.cover)
            // AppWidgetTarget puts the bitmap into iv_book_cover of this same RemoteViews and
            // pushes it to the widget when the load finishes. That can happen after the
            // updateAppWidget call at the end of this method.
            widgetRequest
                .into(
                    AppWidgetTarget(
                        context, R.id.iv_book_cover, remoteViews, appWidgetId
                    )
                )

            // The setting and note are stored per widget id before the list is told its data
            // changed.
            AppUtils.putSetting(appWidgetId, setting)
            AppUtils.putNote(appWidgetId, note)

            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.note_list_view)
            // updateAppWidget sends this RemoteViews as the widget's whole view, with the header
            // hidden.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)

        }

        /**
         * Shows the header of one widget with the given title and icon. Tapping the header opens
         * the settings intent for the filter's id.
         */
        fun updateWidgetHeader(context: Context, appWidgetManager: AppWidgetManager, filter: RecordFilterConfig, appWidgetId: Int, subTitleText: String, subTitleIcon: Int) {

            val remoteViews = RemoteViews(context.packageName, R.layout.module_appwidget_note)
            remoteViews.setViewVisibility(R.id.ll_widget_header, VISIBLE)
            remoteViews.setOnClickPendingIntent(
                R.id.ll_widget_header, SqlUtil.createSettingPendingIntent(
                    appWidgetId, filter.id, context
                )
            )
            // 设置背景
            if (filter.themeId == 0) {
                // Both theme branches make the same background call; only the title colour depends
                // on themeId.
                remoteViews.setInt(
                    R.id.ll_widget_header,
                    "setBackgroundResource",
                    DateFormatter.backgroundResource(filter)
                )
                remoteViews.setTextColor(
                    R.id.tv_appwidget_header_title,
                    context.getColor(
                        R.color.app_widget_note_header_text_light
                    )
                )
            } else {
                remoteViews.setInt(
                    R.id.ll_widget_header,
                    "setBackgroundResource",
                    DateFormatter.backgroundResource(filter)
                )
                remoteViews.setTextColor(
                    R.id.tv_appwidget_header_title,
                    context.getColor(
                        R.color.app_widget_note_header_text_night
                    )
                )
            }
            remoteViews.setTextViewText(R.id.tv_appwidget_header_title, subTitleText)
            remoteViews.setImageViewResource(R.id.iv_appwidget_header_icon, subTitleIcon)

            // The RemoteViews sent here is built fresh and carries only the header changes, and it
            // is applied with updateAppWidget rather than a partial update.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }

    }


}
