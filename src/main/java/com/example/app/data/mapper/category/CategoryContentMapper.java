/*
 * Converts category content rows into CategoryContent2 view objects. toContents copies entity
 * fields one by one, with empty strings in place of a null title, content or url. map reuses
 * toContents for a single row and then attaches that row's images, and mapList applies map to each
 * row. The class keeps no state, so its methods can be called in any order.
 */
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
        // Each call builds a new list, so an empty input gives an empty list.
        java.util.ArrayList<com.lorrovik.common.model.vo.CategoryContent2> contents = new java.util.ArrayList<>();
        for (CategoryContentEntity entity : list) {
            com.lorrovik.common.model.vo.CategoryContent2 content = new com.lorrovik.common.model.vo.CategoryContent2();
            content.setId(entity.id);
            content.setCategoryId(entity.categoryId);
            content.setBookId(entity.bookId);
            // Only title, content and url are null-checked; ids, contentBookId and both dates pass
            // through as they are, null or not.
            content.setTitle(entity.title == null ? "" : entity.title);
            content.setContent(entity.content == null ? "" : entity.content);
            content.setContentBookId(entity.contentBookId);
            content.setUrl(entity.url == null ? "" : entity.url);
            // The entity's createdDate and updatedDate feed the createdDateTime and
            // updatedDateTime setters.
            content.setCreatedDateTime(entity.createdDate);
            content.setUpdatedDateTime(entity.updatedDate);
            contents.add(content);
        }
        return contents;
    }

    /** A content row with its images as the related-note content the screens show. */
    public com.lorrovik.common.model.vo.CategoryContent2 map(com.lorrovik.data.dao.CategoryContentWithImages row) {
        CategoryContentEntity entity = row.categoryContent;
        // The single entity is wrapped in a one-element list so that toContents does the field
        // copying, and get(0) then takes its only result.
        java.util.ArrayList<CategoryContentEntity> one = new java.util.ArrayList<>();
        one.add(entity);
        com.lorrovik.common.model.vo.CategoryContent2 content = toContents(one).get(0);
        java.util.ArrayList<com.lorrovik.common.model.vo.CategoryImage> images = new java.util.ArrayList<>();
        // Images keep the order of row.images, and a null image path becomes an empty string.
        for (app.model2.CategoryImageEntity image : row.images) {
            images.add(new com.lorrovik.common.model.vo.CategoryImage(image.id, image.categoryContentId,
                    image.image == null ? "" : image.image, image.order));
        }
        content.setImages(images);
        return content;
    }

    /** Each row as {@link #map}, in list order. */
    public java.util.ArrayList<com.lorrovik.common.model.vo.CategoryContent2> mapList(java.util.List<com.lorrovik.data.dao.CategoryContentWithImages> rows) {
        java.util.ArrayList<com.lorrovik.common.model.vo.CategoryContent2> contents = new java.util.ArrayList<>();
        for (com.lorrovik.data.dao.CategoryContentWithImages row : rows) {
            contents.add(map(row));
        }
        return contents;
    }
}
