/*
 * Reverse of NoteEntityDataMapper, copying the same seven fields from a Note into a new
 * NoteEntity. Unlike the group and tag model mappers, it sets no user id.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Note;
import app.model2.NoteEntity;

/**
 * @Desc 笔记实体转换
 */

public class NoteModelDataMapper implements Mapper<NoteEntity, Note> {

  @Override
  public NoteEntity transform(Note from) {
    NoteEntity noteEntity = new NoteEntity();
    noteEntity.setId(from.getId());
    noteEntity.setContent(from.getContent());
    noteEntity.setIdea(from.getIdea());
    noteEntity.setPosition(from.getPosition());
    noteEntity.setCreatedDate(from.getCreatedDateTime());
    noteEntity.setUpdatedDate(from.getUpdatedDateTime());

    // The book id links the note to its book and is copied unchanged.
    noteEntity.setBookId(from.getBookId());
    return noteEntity;
  }

}
