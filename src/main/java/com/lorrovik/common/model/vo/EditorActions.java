/*
 * Holds editor action key names as static string lists: undo, redo and cursor keys in one,
 * formatting keys in another, and a third list that joins both.
 */
package com.lorrovik.common.model.vo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.network2.AppUtils;

public abstract class EditorActions {

    public static final List<String> undoRedoKeys =
        kotlin.collections.CollectionsKt.listOf(new String[]{"undo", "redo", "cursor_left", "cursor_right"});
    public static final List<String> formatKeys =
        kotlin.collections.CollectionsKt.listOf(new String[]{"fullscreen", "ocr", "choice_image", "indent", "bold", "highlight", "underlined", "italic", "strike_through", "format_clear"});
    /**
     * Built by concatenating the two lists, so it holds the four undoRedoKeys first and then the
     * ten formatKeys; it is a new ArrayList, so changing it leaves the source lists untouched.
     */
    public static final ArrayList<String> allKeys =
        new ArrayList<>(kotlin.collections.CollectionsKt.plus((Collection<String>) undoRedoKeys, (Iterable<String>) formatKeys));
}
