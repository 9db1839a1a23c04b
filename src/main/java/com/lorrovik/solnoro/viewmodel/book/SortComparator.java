/*
 * Orders many unrelated element types with one raw Comparator whose branch is chosen by an integer
 * code fixed at construction: groups, books, notes, tags held in section items, reviews, note
 * categories, starred chapter groups, chapters, media types, chart items and zip entries. Most
 * branches cast both arguments and hand one field of each to TextViewUtils.compareNullable,
 * passing b before a where the order is reversed. Cases 23 and 24 rank media types by quality,
 * wildcards and parameter count, and case 28 reduces each book to the time of its last note. A
 * code paired with elements of another type throws ClassCastException.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.lorrovik.common.model.vo.statistics.StatisticsChartItem;
import com.yanzhenjie.andserver.util.MediaType;
import com.yanzhenjie.andserver.util.MimeType;

import app.ui.util2.TextViewUtils;

import java.util.Comparator;
import java.util.Map;

/**
 * Uses the raw Comparator type, so compare receives Object arguments and no element type is
 * checked when a sort is set up; a mismatch only shows up as a failed cast inside compare.
 */
public final class SortComparator implements Comparator {

    public SortComparator(int comparatorType) {
        this.comparatorType = comparatorType;
    }

    /**
     * The only field, and final, so instances hold no mutable state and one shared instance can
     * serve any number of sorts.
     */
    public final int comparatorType;

    /** The note-category orderings (cases 12 to 15) that the category list's sort rules pick. */
    public static final SortComparator noteCategorySortByTopMostAsc = new SortComparator(12);
    public static final SortComparator noteCategorySortByCreateDateAsc = new SortComparator(13);
    /**
     * Compares sortOrder with b passed first, the reverse of the argument order in
     * noteCategorySortByTopMostAsc.
     */
    public static final SortComparator noteCategorySortByDefault = new SortComparator(14);
    public static final SortComparator noteCategorySortByCreateDateDesc = new SortComparator(15);

    @Override
    public final int compare(Object a, Object b) {
        switch (comparatorType) {
            case 0:
                // Group id with b passed first, the reverse of case 2; case 4 repeats this same
                // comparison.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Group)b).getId(), ((com.lorrovik.common.model.vo.Group)a).getId());
            case 1:
                // Compares the number of books in each group with a first; case 3 swaps the
                // arguments.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Group)a).getBooks().size(), ((com.lorrovik.common.model.vo.Group)b).getBooks().size());
            case 2:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Group)a).getId(), ((com.lorrovik.common.model.vo.Group)b).getId());
            case 3:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Group)b).getBooks().size(), ((com.lorrovik.common.model.vo.Group)a).getBooks().size());
            case 4:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Group)b).getId(), ((com.lorrovik.common.model.vo.Group)a).getId());
            case 5:
                // Book content import time with b passed first, so the argument order is reversed.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Book)b).getLatestImportContentDateTime(), ((com.lorrovik.common.model.vo.Book)a).getLatestImportContentDateTime());
            case 6:
                // Note creation time with a first; case 20 is identical, and cases 10 and 21 swap
                // the arguments.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Note)a).getCreatedDateTime(), ((com.lorrovik.common.model.vo.Note)b).getCreatedDateTime());
            case 7:
                // Reads the t field of each SectionItem and casts it to Tag, so every item in the
                // list must wrap a Tag; cases 8 and 9 read it the same way.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)a).t).getItemCount(), ((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)b).t).getItemCount());
            case 8:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)a).t).getOrder(), ((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)b).t).getOrder());
            case 9:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)b).t).getItemCount(), ((com.lorrovik.common.model.vo.Tag)((com.lorrovik.common.model.vo.SectionItem)a).t).getItemCount());
            case 10:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Note)b).getCreatedDateTime(), ((com.lorrovik.common.model.vo.Note)a).getCreatedDateTime());
            case 11:
                // Review creation time, b first.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Review)b).getCreatedDateTime(), ((com.lorrovik.common.model.vo.Review)a).getCreatedDateTime());
            case 12:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.NoteCategory)a).getSortOrder(), ((com.lorrovik.common.model.vo.NoteCategory)b).getSortOrder());
            case 13:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.NoteCategory)a).getCreatedTime(), ((com.lorrovik.common.model.vo.NoteCategory)b).getCreatedTime());
            case 14:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.NoteCategory)b).getSortOrder(), ((com.lorrovik.common.model.vo.NoteCategory)a).getSortOrder());
            case 15:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.NoteCategory)b).getCreatedTime(), ((com.lorrovik.common.model.vo.NoteCategory)a).getCreatedTime());
            case 17:
                // Starred chapter groups by latest update time with b first; case 18 uses note
                // count the same way.
                return TextViewUtils.compareNullable(((com.lorrovik.data.repository.StarredChapterGroup)b).getLatestUpdatedDateTime(), ((com.lorrovik.data.repository.StarredChapterGroup)a).getLatestUpdatedDateTime());
            case 18:
                return TextViewUtils.compareNullable(((com.lorrovik.data.repository.StarredChapterGroup)b).getNoteCount(), ((com.lorrovik.data.repository.StarredChapterGroup)a).getNoteCount());
            case 19:
                // Chapters by note count including descendants, b first.
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Chapter)b).getDescendantNoteCount(), ((com.lorrovik.common.model.vo.Chapter)a).getDescendantNoteCount());
            case 20:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Note)a).getCreatedDateTime(), ((com.lorrovik.common.model.vo.Note)b).getCreatedDateTime());
            case 21:
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.Note)b).getCreatedDateTime(), ((com.lorrovik.common.model.vo.Note)a).getCreatedDateTime());
            case 22:
                // Uses the elements' own compareTo, so each element must implement Comparable and
                // accept the other element as its argument.
                return ((java.lang.Comparable)a).compareTo(b);
            case 23: {
                // Higher quality first, then the more specific media type
                int order;
                MediaType first = (MediaType) a;
                MediaType second = (MediaType) b;
                double qa = first.getQualityValue();
                double qb = second.getQualityValue();
                // The arguments are swapped so that higher quality sorts first: with qa 0.8 and qb
                // 1.0, Double.compare(1.0, 0.8) is positive and a goes after b.
                int result = Double.compare(qb, qa);
                if (result != 0) {
                    return result;
                } else {
                    if (first.isWildcardType() && !second.isWildcardType()) {
                        order = 1;
                    } else if (second.isWildcardType() && !first.isWildcardType()) {
                        order = -1;
                    } else if (!first.getType().equals(second.getType())) {
                        // Different concrete types such as text and image compare as equal, and so
                        // do different subtypes below; neither is ordered any further.
                        order = 0;
                    } else if (first.isWildcardSubtype() && !second.isWildcardSubtype()) {
                        order = 1;
                    } else if (second.isWildcardSubtype() && !first.isWildcardSubtype()) {
                        order = -1;
                    } else if (!first.getSubtype().equals(second.getSubtype())) {
                        order = 0;
                    } else {
                        // Same type and subtype: more parameters sorts first. If a has 2
                        // parameters and b has 1, qbCount 1 < 2 and the result is -1.
                        int qaCount = first.getParameters().size();
                        int qbCount = second.getParameters().size();
                        if (qbCount < qaCount) {
                            order = -1;
                        } else if (qbCount == qaCount) {
                            order = 0;
                        } else {
                            order = 1;
                        }
                    }

                    return order;
                }
            }
            case 24: {
                // More specific type first, then quality, then parameter count
                int order;
                MimeType first = (MimeType) a;
                MimeType second = (MimeType) b;
                if (first.isWildcardType() && !second.isWildcardType()) {
                    order = 1;
                } else if (second.isWildcardType() && !first.isWildcardType()) {
                    order = -1;
                } else {
                    if (!first.getType().equals(second.getType())) {
                        order = 0;
                    } else if (first.isWildcardSubtype() && !second.isWildcardSubtype()) {
                        order = 1;
                    } else if (second.isWildcardSubtype() && !first.isWildcardSubtype()) {
                        order = -1;
                    } else if (!first.getSubtype().equals(second.getSubtype())) {
                        order = 0;
                    } else {
                        // Quality is read only when type and subtype match, and both arguments
                        // must be MediaType instances or these casts throw ClassCastException.
                        double qa = ((MediaType) first).getQualityValue();
                        double qb = ((MediaType) second).getQualityValue();
                        int result = Double.compare(qb, qa);
                        if (result != 0) {
                            return result;
                        } else {
                            int qaCount = ((MediaType) first).getParameters().size();
                            int qbCount = ((MediaType) second).getParameters().size();
                            if (qbCount < qaCount) {
                                order = -1;
                            } else if (qbCount == qaCount) {
                                order = 0;
                            } else {
                                order = 1;
                            }

                            return order;
                        }
                    }
                }

                return order;
            }
            case 27:
                // Chart items by order value, a first.
                return TextViewUtils.compareNullable(((StatisticsChartItem)a).getOrder(), ((StatisticsChartItem)b).getOrder());
            case 28: {
                // Descending by the creation time of each book's first note; books without notes count as 0
                Long timeB;
                // Kotlin's last() throws NoSuchElementException on an empty list, so an empty note
                // list maps to 0L before it is called.
                if (((com.lorrovik.common.model.vo.Book)b).getNoteList().isEmpty()) {
                    timeB = 0L;
                } else {
                    // Takes the creation time of the last element in b's note list.
                    timeB = ((com.lorrovik.common.model.vo.Note) kotlin.collections.CollectionsKt.last(((com.lorrovik.common.model.vo.Book)b).getNoteList())).getCreatedDateTime();
                }

                Long timeA = ((com.lorrovik.common.model.vo.Book)a).getNoteList().isEmpty() ? 0L : ((com.lorrovik.common.model.vo.Note) kotlin.collections.CollectionsKt.last(((com.lorrovik.common.model.vo.Book)a).getNoteList())).getCreatedDateTime();
                // b's time goes first. With timeB 500 and timeA 0 (a has no notes), the call is
                // compareNullable(500, 0).
                return TextViewUtils.compareNullable(timeB, timeA);
            }
            default:
                // Every code without its own case, including 16, 25, 26, negatives and values
                // above 28, compares okio ZipEntry canonical paths with a first.
                return TextViewUtils.compareNullable(((okio.internal.ZipEntry)a).getCanonicalPath(), ((okio.internal.ZipEntry)b).getCanonicalPath());
        }
    }
}
