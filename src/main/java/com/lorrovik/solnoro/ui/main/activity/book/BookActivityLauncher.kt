/*
 * Opens the collection-editing screen, the book list of a collection and the group book list, each
 * through a static entry point that Java code can call. The first three methods log an analytics
 * event against the application context with default parameters before starting their activity;
 * the group screen starts with no event. Screen arguments travel as intent extras, whose keys each
 * target activity must read back with the same spelling.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.App
import com.umeng.analytics.MobclickAgent

object BookActivityLauncher {

    /**
     * 启动编辑自定义收藏页面
     */
    @JvmStatic
    fun startEditCollectionActivity(context: Context, collectionId: Long) {
        MobclickAgent.onEventObject(
            App.appContext,
            "edit_book_collection",
            AnalyticsTracker.defaultParams()
        )
        context.startActivity(
            Intent(context, EditCollectionActivity::class.java).apply {
                putExtra("collectionId", collectionId)
            }
        )
    }

    /**
     * 启动编辑自定义收藏页面
     */
    @JvmStatic
    fun startEditCollectionActivity(activity: FragmentActivity) {
        // Same event name as the overload above, so analytics cannot tell the two entry points
        // apart.
        MobclickAgent.onEventObject(
            App.appContext,
            "edit_book_collection",
            AnalyticsTracker.defaultParams()
        )
        // Unlike the overload above, no collectionId extra is set, so the editor is opened without
        // a collection id.
        activity.startActivity(
            Intent(activity, EditCollectionActivity::class.java)
        )
    }

    /**
     * 启动书籍列表页面
     */
    @JvmStatic
    fun startBooksOfCollectionActivity(context: Context, collectionId: Long) {
        MobclickAgent.onEventObject(
            App.appContext,
            "open_book_collection",
            AnalyticsTracker.defaultParams()
        )
        val intent = Intent(context, BooksOfCollectionActivity::class.java).apply {
            putExtra("collectionId", collectionId)
        }
        context.startActivity(intent)
    }

    /**
     * 启动分组书籍列表页面
     */
    @JvmStatic
    fun startGroupBooksActivity(
        context: Context,
        title: String,
        groupId: String,
        displayType: Int
    ) {
        val intent = Intent(context, GroupBooksActivity::class.java).apply {
            putExtra("key_title", title)
            putExtra("key_book_display_type", displayType)
            // Extra keys are case-sensitive, so a reader must use exactly "key_group_Id",
            // including the capital I.
            putExtra("key_group_Id", groupId)
        }
        context.startActivity(intent)
    }
}
