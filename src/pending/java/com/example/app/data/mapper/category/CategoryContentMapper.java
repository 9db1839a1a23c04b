package com.example.app.data.mapper.category;

import com.example.app.data.CategoryContent;
import app.model2.CategoryContentEntity;
import com.example.common.util.StringUtil;

/**
 * <p>
 * 分类内容映射
 * </p>
 *
 */
public final class CategoryContentMapper {

    /**
     * Copies each field of item one to one; item must not be null.
     */
    public CategoryContentEntity toEntity(CategoryContent item) {
        CategoryContentEntity categoryContentEntity = new CategoryContentEntity();
        categoryContentEntity.setId(item.id);
        categoryContentEntity.setCategoryId(item.categoryId);
        categoryContentEntity.setBookId(item.bookId);
        categoryContentEntity.setContentBookId(item.contentBookId);
        // Only the text fields pass through handleNullStr; ids and timestamps are copied
        // unchanged.
        categoryContentEntity.setTitle(StringUtil.handleNullStr(item.title));
        categoryContentEntity.setContent(StringUtil.handleNullStr(item.content));
        categoryContentEntity.setUrl(StringUtil.handleNullStr(item.url));
        categoryContentEntity.setUpdatedDateTime(item.updatedDateTime);
        categoryContentEntity.setCreatedDateTime(item.createdDateTime);
        return categoryContentEntity;
    }

    /** Category entry rows as the entries the reading calendar lists, one per row in list order. */
    public static java.util.ArrayList<com.lorrovik.common.model.vo.CategoryContent2> toContents(java.util.List<CategoryContentEntity> list) {
        java.util.ArrayList<com.lorrovik.common.model.vo.CategoryContent2> contents = new java.util.ArrayList<>();
        for (CategoryContentEntity entity : list) {
            com.lorrovik.common.model.vo.CategoryContent2 content = new com.lorrovik.common.model.vo.CategoryContent2();
            content.setId(entity.id);
            content.setCategoryId(entity.categoryId);
            content.setBookId(entity.bookId);
            content.setTitle(entity.title == null ? "" : entity.title);
            content.setContent(entity.content == null ? "" : entity.content);
            content.setContentBookId(entity.contentBookId);
            content.setUrl(entity.url == null ? "" : entity.url);
            content.setCreatedDateTime(entity.createdDate);
            content.setUpdatedDateTime(entity.updatedDate);
            contents.add(content);
        }
        return contents;
    }
}
