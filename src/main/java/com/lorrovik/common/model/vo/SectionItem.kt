/*
 * Wraps either a header string or a Tag as a SectionEntity, so header rows and tag rows share one
 * list type.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * @desc : 标签分组对应的实体类
 */
class SectionItem : SectionEntity<Tag> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(tag: Tag) : super(tag)

    override fun toString(): String {
        return "isHeader: $isHeader, header: $header, t: $t"
    }

}
