package com.lorrovik.data.entity.mapper;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.data.entity.TagEntity;

public class TagModelDataMapper implements Mapper<TagEntity, Tag> {

  private final SharedPrefHelper mSharedPreHelper;

  public TagModelDataMapper(Application application) {
    mSharedPreHelper = new SharedPrefHelper(application);
  }

  @Override
  public TagEntity transform(Tag from) {
    TagEntity to = new TagEntity();
    // order、color、name、id
    to.setId(from.getId());
    // The owner comes from preferences at mapping time, not from the Tag.
    to.setUserId(mSharedPreHelper.getCurrentUserId());
    to.setName(from.getName());
    to.setOrder(from.getOrder());
    to.setColor(from.getColor());
    return to;
  }
}
