/*
 * Copies the seven stored note fields into a Note view model: id, content, two dates, idea,
 * position and book id. transformCollection maps a list element by element and keeps its order.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Note;
import app.model2.NoteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 笔记Entity to Note
 */

public class NoteEntityDataMapper implements Mapper<Note, NoteEntity> {

    public Note transform(NoteEntity from) {
        Note to = new Note();
        to.setId(from.getId());
        to.setContent(from.getContent());
        // Date names change from CreatedDate/UpdatedDate to CreatedDateTime/UpdatedDateTime.
        to.setCreatedDateTime(from.getCreatedDate());
        to.setUpdatedDateTime(from.getUpdatedDate());
        to.setIdea(from.getIdea());
        to.setPosition(from.getPosition());
        to.setBookId(from.getBookId());
        return to;
    }

    /**
     * An empty input gives an empty list; a null list throws when iterated.
     */
    public List<Note> transformCollection(List<NoteEntity> from) {
        List<Note> to = new ArrayList<>();
        for (NoteEntity noteRing : from) {
            to.add(transform(noteRing));
        }
        return to;
    }


}
