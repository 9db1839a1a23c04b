/*
 * Builds the rows of an app widget's note list as RemoteViews, reading notes and per-widget
 * display settings from two static maps keyed by the widget id parsed from the intent's data URI.
 * Every count and row call looks the id up again and reads the maps live, because the lifecycle
 * callbacks are empty and nothing here fills the maps. Rows for an id with no entry fall back to a
 * zero count, the default text size and theme 1.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import com.lorrovik.solnoro.R;

import com.lorrovik.common.model.vo.WidgetConfig;
import com.lorrovik.common.model.vo.RecordFilterConfig;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.extensions.HtmlTextKt;

import java.util.HashMap;
import java.util.List;

import kotlin.text.Regex;

public final class RemoteListFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Widget id (Integer) to List of Note, shared by every factory instance.
     */
    public static final HashMap noteLists;
    /**
     * Widget id to RecordFilterConfig, which supplies both font size and theme despite the map's
     * name.
     */
    public static final HashMap fontSizes;
    public final Context context;
    public final Intent intent;

    /**
     * widgetId -> NoteList
     */
    static {
        noteLists = new HashMap();
        fontSizes = new HashMap();
    }

    public RemoteListFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * The scheme-specific part of the data URI must be the decimal id, so "42" yields 42 and
     * non-numeric text throws NumberFormatException; a missing intent, URI or part yields 0.
     */
    public final int getWidgetId() {
        if (this.intent != null) {
            Uri uri = this.intent.getData();
            if (uri != null) {
                String sspText = uri.getSchemeSpecificPart();
                if (sspText != null) {
                    return Integer.parseInt(sspText);
                }
            }
        }

        return 0;
    }

    /**
     * Result is in sp. Without config the pixel dimension is divided by scaledDensity, so 42 px at
     * scaledDensity 3 gives 14 sp; font size 0 gives 14, 1 gives 16, any other value 18.
     */
    public final float getTextSize() {
        Integer num = this.getWidgetId();
        RecordFilterConfig config = (RecordFilterConfig) fontSizes.get(num);
        if (config == null) {
            return this.context.getResources().getDimension(R.dimen.text_size_normal)
                    / this.context.getResources().getDisplayMetrics().scaledDensity;
        }
        int fontSize = config.getFontSize();
        if (fontSize != 0) {
            if (fontSize != 1) {
                return 18f;
            }
            return 16f;
        }
        return 14f;
    }

    @Override
    public final int getCount() {
        // An id with no stored list reports zero rows.
        Integer num = this.getWidgetId();
        List list = (List) noteLists.get(num);

        return list != null ? list.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, matching hasStableIds returning true.
        return (long) ((int) position);
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.app_widget_note_list_loading_view);
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.app_widget_note_list_item);
        Integer num = this.getWidgetId();
        List list = (List) noteLists.get(num);
        if (list != null && !list.isEmpty()) {
            Note note = (Note) list.get(position);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, matching the sp value from getTextSize.
            remoteViews.setTextViewTextSize(R.id.tv_note_content, 2, this.getTextSize());
            remoteViews.setTextViewTextSize(R.id.tv_note_idea, 2, this.getTextSize());
            Integer num2 = this.getWidgetId();
            WidgetConfig config = (RecordFilterConfig) fontSizes.get(num2);
            boolean defaultTheme = false;
            // a missing config counts as theme 1
            if ((config != null ? config.getThemeId() : 1) == 1) {
                defaultTheme = true;
            }

            // Theme 1 uses the dark colors; any other theme uses light text colors with the night
            // background drawable.
            if (defaultTheme) {
                remoteViews.setTextColor(R.id.tv_note_content, this.context.getColor(R.color.nt_color_content_dark));
                remoteViews.setTextColor(R.id.tv_note_idea, this.context.getColor(R.color.nt_color_idea_dark));
                remoteViews.setInt(R.id.tv_note_idea, "setBackgroundResource", R.drawable.shape_note_idea_bg_dark);
            } else {
                remoteViews.setTextColor(R.id.tv_note_content, this.context.getColor(R.color.nt_color_content_light));
                remoteViews.setTextColor(R.id.tv_note_idea, this.context.getColor(R.color.nt_color_idea_light));
                remoteViews.setInt(R.id.tv_note_idea, "setBackgroundResource", R.drawable.shape_note_idea_bg_night);
            }
            CharSequence cs = note.getIdea();
            // Blank or whitespace-only text sets GONE, so the view takes no space in the row.
            if (!kotlin.text.StringsKt.isBlank(cs)) {
                Regex pattern = HtmlTextKt.getOL_OPEN_REGEX();
                remoteViews.setTextViewText(R.id.tv_note_idea, HtmlTextKt.htmlToSpannable(this.context, note.getIdea()));

                remoteViews.setViewVisibility(R.id.tv_note_idea, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.tv_note_idea, View.GONE);
            }

            cs = note.getContent();
            if (!kotlin.text.StringsKt.isBlank(cs)) {
                Regex pattern = HtmlTextKt.getOL_OPEN_REGEX();
                remoteViews.setTextViewText(R.id.tv_note_content, HtmlTextKt.htmlToSpannable(this.context, note.getContent()));

                remoteViews.setViewVisibility(R.id.tv_note_content, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.tv_note_content, View.GONE);
            }
        } else {
            // With no notes, the row shows only empty content text.
            remoteViews.setTextViewText(R.id.tv_note_content, "");
        }

        // An empty fill-in intent is merged with the list's pending intent template, so each row
        // fires that template unchanged.
        remoteViews.setOnClickFillInIntent(R.id.layout_item_widget_note, new Intent());

        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        // All rows share the single item layout.
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    /**
     * Does nothing, so refreshed data shows up only through the static maps, which are read on
     * each count and row call.
     */
    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }
}
