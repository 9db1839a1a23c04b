/*
 * Enum with two constants, Detach and Delete, for choosing how a chapter removal is carried out.
 */
package com.lorrovik.data.repository;

public enum ChapterDeleteAction {
    Detach,
    Delete
}
