/*
 * Flattens a joined note-and-book row into a NoteWidthBook. The note's fields are copied directly,
 * and the embedded book becomes a Book through BookEntityDataMapper. transformCollection applies
 * this to each row and keeps the input order.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.search.NoteWidthBook;
import com.lorrovik.data.entity.NoteWidthBookEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 带书籍的笔记 实体数据转换
 */

public class NoteWithBookEntityDataMapper implements Mapper<NoteWidthBook, NoteWidthBookEntity> {


  @Override
  public NoteWidthBook transform(NoteWidthBookEntity from) {
    NoteWidthBook to = new NoteWidthBook();
    // Both noteEntity and bookEntity must be non-null, or a NullPointerException is thrown.
    to.setId(from.noteEntity.getId());
    to.setContent(from.noteEntity.getContent());
    to.setCreatedDateTime(from.noteEntity.getCreatedDate());
    to.setUpdatedDateTime(from.noteEntity.getUpdatedDate());

    to.setIdea(from.noteEntity.getIdea());
    to.setPosition(from.noteEntity.getPosition());
    // The note's bookId is stored under the name belongBookId.
    to.setBelongBookId(from.noteEntity.getBookId());
    // The book goes through the app's book mapper, which holds no state.
    to.setBook(new BookEntityDataMapper().transform(from.bookEntity));
    return to;
  }

  public List<NoteWidthBook> transformCollection(List<NoteWidthBookEntity> from) {
    List<NoteWidthBook> to = new ArrayList<>();
    for (NoteWidthBookEntity noteWidthBookEntity : from) {
      to.add(transform(noteWidthBookEntity));
    }
    return to;
  }


}
