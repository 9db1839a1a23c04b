package com.lorrovik.data.entity.mapper;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Tag;
import app.model2.TagEntity;

/**
 * Builds a TagEntity from a Tag, copying id, name, order, color and type. The owning user id comes
 * from shared preferences.
 */
public class TagModelDataMapper implements Mapper<TagEntity, Tag> {

  private final SharedPrefHelper mSharedPreHelper;

  public TagModelDataMapper(Application application) {
    mSharedPreHelper = new SharedPrefHelper(application);
  }

  @Override
  public TagEntity transform(Tag from) {
    TagEntity to = new TagEntity();
    // order、color、name、id、type
    to.id = from.getId();
    // The user id comes from the helper, not from the Tag, so the entity belongs to whoever is the
    // current user when this runs.
    to.userId = mSharedPreHelper.getCurrentUserId();
    to.name = from.getName();
    to.order = from.getOrder();
    to.color = from.getColor();
    to.type = from.getType();
    return to;
  }
}
