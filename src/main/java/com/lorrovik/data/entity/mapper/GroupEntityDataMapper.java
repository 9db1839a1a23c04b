/*
 * Copies id, name and order from a GroupEntity into a new Group. transformCollection applies this
 * to each element and keeps the input order.
 */
package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Group;
import app.model2.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc GroupEntity to Group
 */

public class GroupEntityDataMapper implements Mapper<Group, GroupEntity> {

  public Group transform(GroupEntity from) {
    Group to = new Group();
    to.setId(from.id);
    to.setName(from.name);
    to.setOrder(from.order);
    return to;
  }

  /**
   * An empty input gives an empty list; a null list throws when iterated.
   */
  public List<Group> transformCollection(List<GroupEntity> from) {
    List<Group> to = new ArrayList<>();
    for (GroupEntity ring : from) {
      to.add(transform(ring));
    }
    return to;
  }
}
