package com.lorrovik.solnoro.ui.note.compose;

import kotlin.Unit;

// Branches of NoteScreenDefaults that no caller constructs (ids 0 and 5); they need names that no file declares, and stay out of the build.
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
        }
        return unit;
    }
}
