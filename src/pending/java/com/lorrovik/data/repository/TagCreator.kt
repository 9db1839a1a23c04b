/*
 * Creates a type-1 tag after trimming the name and checking for duplicates, stores it, and returns
 * a Tag read back from the stored record.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.model.vo.Tag
import converter.TypeConversionUtils
import errors.FallbackMessageException

/**
 * 创建标签；同类型下名称已存在时抛出异常。
 */
fun TagRepository.createTag(name: String): Tag {
    val tagName = name.trim()
    // require throws IllegalArgumentException for a blank name.
    require(tagName.isNotEmpty())
    val tagDao = getNoteTagDao()
    if (tagDao.getTagByNameAndType(1, tagName) != null) {
        throw FallbackMessageException("此标签名称已存在，请使用不同的名称")
    }
    val tags = Tag().apply {
        this.name = tagName
        this.type = 1
        // Int.MAX_VALUE is the largest order value possible.
        this.order = Int.MAX_VALUE
    }
    val tagPo = TypeConversionUtils(application as Application).toTagPo(tags)
    tagPo.id = tagDao.insert(tagPo)
    // The insert result becomes the id, and a null stored name becomes an empty string.
    return Tag().apply {
        id = tagPo.id
        this.name = (tagPo.name ?: "").trim()
        order = tagPo.order
        color = tagPo.color
        type = tagPo.type
        updatedDateTime = tagPo.updatedDateTime
        createdDateTime = tagPo.createdDateTime
    }
}
