/*
 * Marker interface with no methods, used as the common type for sheet events such as ToastRes.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

public interface ChapterSheetEvent {
}
