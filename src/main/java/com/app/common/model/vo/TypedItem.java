package com.app.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Desc : 常规设置项基类
 */
public interface TypedItem extends MultiItemEntity {
}
