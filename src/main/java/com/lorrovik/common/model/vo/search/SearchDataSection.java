/*
 * Wraps search data for a sectioned list, as either a header row with its title or one ISearchData
 * item.
 */
package com.lorrovik.common.model.vo.search;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 局部搜索的SectionData
 */
public class SearchDataSection extends SectionEntity<ISearchData> {

    public SearchDataSection(ISearchData t) {
        super(t);
    }

    public SearchDataSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
