/*
 * Joined query row that embeds a note and a book, with the book's columns prefixed "b_e_".
 */
package com.lorrovik.data.entity;

import androidx.room.Embedded;
import androidx.room.Entity;
import app.model2.BookEntity;
import app.model2.NoteEntity;

@Entity
public class NoteWidthBookEntity {
    @Embedded
    public NoteEntity noteEntity;
    @Embedded(prefix = "b_e_")
    public BookEntity bookEntity;
}
