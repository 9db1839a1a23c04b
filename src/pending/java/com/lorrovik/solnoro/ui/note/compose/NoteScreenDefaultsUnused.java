package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.App;
import kotlin.Unit;

// Branches of NoteScreenDefaults that no caller constructs (ids 0, 5 and 26); they need names that no file declares, and stay out of the build.
final class NoteScreenDefaultsUnused {
    static Object invoke(int variant) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    float spacing = NoteScreenKt.itemSpacing;
                    return unit;
                }
            case 5:
                {
                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwww pattern = NoteTextKt.textPattern;
                    return unit;
                }
            case 26:
                // A new repository is built on every call, using the application context from App.
                return new com.lorrovik.data.repository.DataRepository(App.Companion.getContext());
        }
        return unit;
    }
}
