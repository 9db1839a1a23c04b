package common.util.text.extensions;

import com.lorrovik.common.model.vo.Note;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A note's texts for sharing (its excerpt and its idea), as the share card takes them. */
public final class NoteTexts {
    private NoteTexts() {
    }

    public static String getShareContent(Note note, String name) {
        Intrinsics.checkNotNullParameter(note, name);
        return note.getContent();
    }

    public static String getShareIdea(Note note, String name) {
        Intrinsics.checkNotNullParameter(note, name);
        return note.getIdea();
    }

    /** [text] with each [oldChar] replaced by [newChar] (Kotlin's String.replace; [mask] marks its defaults). */
    public static String replaceChar(String text, char oldChar, char newChar, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }
}
