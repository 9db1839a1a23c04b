package com.app.common.entity;

import com.lorrovik.common.base.BaseModel;

/**
 * The base of the items a multi-type list shows (notes, promotions): the stored model's timestamps,
 * which the items set and read through their base.
 */
public class MultiSelectItem extends BaseModel {
}
