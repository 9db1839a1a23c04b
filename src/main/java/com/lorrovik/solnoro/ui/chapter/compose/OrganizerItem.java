/*
 * Memberless marker interface; types implement it only to share this common type.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public interface OrganizerItem {
}
