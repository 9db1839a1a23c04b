package com.lorrovik.data.entity.mapper;

import com.lorrovik.common.model.vo.Group;
import com.lorrovik.data.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc GroupEntity to Group
 */

public class GroupEntityDataMapper implements Mapper<Group, GroupEntity> {

  /**
   * Only id, name and order are copied.
   */
  public Group transform(GroupEntity from) {
    Group to = new Group();
    to.setId(from.getId());
    to.setName(from.getName());
    to.setOrder(from.getOrder());
    return to;
  }

  /**
   * The result is a new list in input order. Null input throws.
   */
  public List<Group> transformCollection(List<GroupEntity> from) {
    List<Group> to = new ArrayList<>();
    for (GroupEntity ring : from) {
      to.add(transform(ring));
    }
    return to;
  }
}
