package app.support.common.helper.util;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The quick-note screen's helpers, written from their one caller (QuickNoteEditActivity): a value kept in the
 * app's preferences under a key, and the note-editing action that the editor is opened for.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Keeps the value's text under the key in the app's shared preferences. */
    public static void saveValue(String key, Object value) {
        BaseApplication.app().getSharedPreferences("app_values", Context.MODE_PRIVATE)
                .edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * The note-editing action as JSON: the book and the note it is for (null for none), the text the editor starts
     * with and the action's kind (the notification's new note passes 2).
     */
    public static String buildNoteAction(Book book, Note note, String text, int action) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("bookId", book == null ? null : book.getId());
        value.put("noteId", note == null ? null : note.getId());
        value.put("text", text);
        value.put("action", action);
        return new Gson().toJson(value);
    }
}
