/*
 * Picks an ordering from the mode fixed at construction and casts both arguments to the type that
 * mode expects, so a comparator may only be given elements of that type. Every branch delegates to
 * TextViewUtils.compareNullable on a single key. The keys are tag order, map-entry date key,
 * chapter order, reversed book update time, or chapter index for every other mode.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.dto.weread_web.ChapterInfosDto;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator2 implements Comparator {
    /**
     * Selects the branch in compare and never changes after construction.
     */
    public final int mode;

    public SortComparator2(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            // Mode 0, which no caller builds, waits in SortComparator2Unused.
            case 1 -> {
                return app.ui.util2.TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Tag) o1).getOrder(),
                        ((com.lorrovik.common.model.vo.Tag) o2).getOrder());
            }
            case 2 -> {
                // Entries are ordered by their LocalDate keys alone; the entry values play no
                // part.
                LocalDate a = (LocalDate) ((Map.Entry) o1).getKey();
                LocalDate b = (LocalDate) ((Map.Entry) o2).getKey();
                return app.ui.util2.TextViewUtils.compareNullable(a, b);
            }
            case 3 -> {
                return app.ui.util2.TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Chapter) o1).getOrder(),
                        ((com.lorrovik.common.model.vo.Chapter) o2).getOrder());
            }
            case 4 -> {
                return app.ui.util2.TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Chapter) o1).getOrder(),
                        ((com.lorrovik.common.model.vo.Chapter) o2).getOrder());
            }
            // Passing o2 before o1, unlike every other branch, is what reverses the result.
            case 5 -> {
                // descending by update time
                return app.ui.util2.TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Book) o2).getWereadUpdateTime(),
                        ((com.lorrovik.common.model.vo.Book) o1).getWereadUpdateTime());
            }
            // Reached by mode 0 and by any mode below 1 or above 5. All of these cast to
            // UpdatedDTO and order by chapter index.
            default -> {
                return app.ui.util2.TextViewUtils.compareNullable(((ChapterInfosDto.DataDTO.UpdatedDTO) o1).getChapterIdx(),
                        ((ChapterInfosDto.DataDTO.UpdatedDTO) o2).getChapterIdx());
            }
        }
    }
}
