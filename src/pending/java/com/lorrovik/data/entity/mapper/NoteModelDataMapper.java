package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.data.entity.NoteEntity;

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
    noteEntity.setCreateDate(from.getCreatedDateTime());
    noteEntity.setUpdateDate(from.getUpdatedDateTime());

    noteEntity.setBookId(from.getBelongBookId());
    return noteEntity;
  }

}
