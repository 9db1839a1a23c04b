package com.lorrovik.solnoro.entry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget;
import com.lorrovik.solnoro.ui.appwidgets.workmanager.UpdateNoteWidgetWorker;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateNoteWidgetWorkerTest {
    /** The periodic work asks the note widget (its provider, named) with its id to update itself. */
    @Test
    public void workBroadcastsWidgetUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putInt("appWidgetId", 42).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                Dispatchers.getUnconfined(), null, null, null, null);
        ListenableWorker.Result result = new UpdateNoteWidgetWorker(app, params).startWork().get();
        assertEquals(ListenableWorker.Result.success(), result);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(NoteAppWidget.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[]{42}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
