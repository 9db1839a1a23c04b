package com.example.app.data.mapper.category;

import app.model2.CategoryContentEntity;

/**
 * <p>
 * 分类内容映射
 * </p>
 *
 */
public final class CategoryContentMapper {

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
