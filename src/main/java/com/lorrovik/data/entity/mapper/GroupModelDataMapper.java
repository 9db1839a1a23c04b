/*
 * Builds a new GroupEntity for storage from a Group. The owner is the current user id from shared
 * preferences, not a value in the Group.
 */
package com.lorrovik.data.entity.mapper;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Group;
import app.model2.GroupEntity;

public class GroupModelDataMapper implements Mapper<GroupEntity, Group> {

  private SharedPrefHelper mSharedPreHelper;

  public GroupModelDataMapper(Application application) {
    this.mSharedPreHelper = new SharedPrefHelper(application);
  }

  /**
   * 将分组模型{@link Group}转换为数据库实体类GroupEntity
   *
   * @param from 分组模型{@link Group}
   * @return 数据库实体类GroupEntity
   */
  @Override
  public GroupEntity transform(Group from) {
    // Only the name is taken from the Group, and the id is left at the entity's default. The
    // creation date is the current time in epoch milliseconds.
    GroupEntity entity = new GroupEntity();
    // Read on each call, so it follows whichever user is current at that moment.
    entity.userId = mSharedPreHelper.getCurrentUserId();
    entity.name = from.getName();
    entity.setCreatedDate(System.currentTimeMillis());

    // 分组顺序标识字段默认赋值为Integer的最大值
    entity.order = Integer.MAX_VALUE;
    return entity;
  }
}
