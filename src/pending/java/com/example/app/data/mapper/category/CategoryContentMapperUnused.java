// Members of CategoryContentMapper that nothing calls; they need names that no file declares and stay out of the build.
package com.example.app.data.mapper.category;

import com.example.app.data.CategoryContent;
import app.model2.CategoryContentEntity;
import com.example.common.util.StringUtil;

final class CategoryContentMapperUnused {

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

}
