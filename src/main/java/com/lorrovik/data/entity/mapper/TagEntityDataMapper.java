/*
 * Copies id, name, order and color from a TagEntity into a Tag, and maps lists element by element
 * in input order.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Tag;
import app.model2.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class TagEntityDataMapper implements Mapper<Tag, TagEntity> {

  public Tag transform(TagEntity from) {
    Tag to = new Tag();
    to.setId(from.id);
    to.setName(from.name);
    to.setOrder(from.order);
    to.setColor(from.color);
    return to;
  }

  public List<Tag> transformCollection(List<TagEntity> from) {
    List<Tag> to = new ArrayList<>();
    for (TagEntity tagEntity : from) {
      to.add(transform(tagEntity));
    }
    return to;
  }
}
