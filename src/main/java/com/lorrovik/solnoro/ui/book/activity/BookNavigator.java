/*
 * Static helpers that build explicit Intents for book screens and start them from the given
 * Context, plus two composable lambdas created once when the class is initialised and shared from
 * then on.
 */
package com.lorrovik.solnoro.ui.book.activity;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.book.edit.IndexedLambda;
import util3.CommonUtils;

/**
 * 书籍相关页面的跳转方法。
 */
public abstract class BookNavigator {

    /**
     * Each composableLambdaInstance gets its own fixed key so Compose can tell the two instances
     * apart; keep keys distinct if more are added.
     */
    public static final ComposableLambda standardTransition =
            ComposableLambdaKt.composableLambdaInstance(-2116278372, false, new IndexedLambda(22));

    public static final ComposableLambda emphasisTransition =
            ComposableLambdaKt.composableLambdaInstance(-532480621, false, new IndexedLambda(23));

    /** 打开书籍详情页（BookInfoActivity）。 */
    public static void startBookInfo(Context context, long bookId, boolean addToReadEnabled) {
        Intent intent = new Intent(context, BookInfoActivity.class);
        // These key strings must match the ones BookInfoActivity reads, or it will not find the
        // values.
        intent.putExtra("key_book_id", bookId);
        intent.putExtra("key_add_to_read_enabled", addToReadEnabled);
        context.startActivity(intent);
    }

    /**
     * 跳转到添加书籍页面，添加的书籍将加入指定分组。
     *
     * @param context 上下文
     * @param groupId 分组id
     */
    public static void startAddBookToGroup(Context context, long groupId) {
        Intent intent = CommonUtils.createIntent(context, "context", context, BookAddContainerActivity.class);
        intent.putExtra("behavior", 1);
        intent.putExtra("bookType", 2);
        intent.putExtra("groupId", groupId);
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity; from a non-Activity
        // context startActivity can fail.
        context.startActivity(intent);
    }
}
