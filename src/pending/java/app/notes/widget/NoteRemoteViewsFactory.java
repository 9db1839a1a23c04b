package app.notes.widget;

import app.notes.data.model.note.HeatChartToggleMapper;
import app.notes.data.model.note.NoteItem;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;
import java.util.HashMap;
import java.util.List;

/**
 * RemoteViewsFactory for the Notes widget.
 */
public final class NoteRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Always null, since it is final and assigned null here.
     */
    public static final NoteRemoteViewsFactory INSTANCE = null;
    /**
     * Static, so every factory instance in the process shares these maps.
     */
    public static final HashMap<Integer, HeatChartToggleMapper> heatbooks;
    public static final HashMap<Integer, List<NoteItem>> notesets;

    public final Context context;
    public final Intent intent;

    public NoteRemoteViewsFactory(final Context context, final Intent intent) {
        super();
        this.context = context;
        this.intent = intent;
    }

    static {
        // Runs once at class load, so both maps exist before any constructor runs.
        heatbooks = new HashMap<>();
        notesets = new HashMap<>();
    }

}
