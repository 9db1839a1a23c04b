// Members of DependencyProvider that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.solnoro.service;

import androidx.compose.runtime.Wwwwwwwwww_2;
import androidx.compose.ui.semantics.Kkkkkkkk_2;
import androidx.lifecycle.MutableLiveData;
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher;
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView;

import kotlin.Unit;

final class DependencyProviderUnused {
    // The bodies for ids 11, 12, 13, 18, 19 and 22 (each reads a static field so that its class gets initialized);
    // no caller builds DependencyProvider with them.
    static Object invoke(int id) {
        switch (id) {
            case 11: {
                int flag = BatchScanActivity.defaultFlag;
                return Unit.INSTANCE;
            }
            case 12:
                EditBookLauncher editBookLauncher = EditOrAddBookActivity.launcher;
                return Unit.INSTANCE;
            case 13:
                Wwwwwwwwww_2 content = ReadingDetailScreenKt2.composableLambda;
                return Unit.INSTANCE;
            case 18: {
                int flag = ChapterManagerActivity.defaultFlag;
                return Unit.INSTANCE;
            }
            case 19:
                Kkkkkkkk_2 semanticsKey = ChapterComposables.semanticsKey;
                return Unit.INSTANCE;
            case 22: {
                int flag = AttachImagesView.defaultFlag;
                // Each invoke yields a fresh MutableLiveData with no value set, so observers
                // receive nothing until a value is set or posted.
                return new MutableLiveData();
            }
            default:
                return null;
        }
    }
}
