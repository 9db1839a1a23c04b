/*
 * Orders BookInfo2 values by their WebReviewRepository.countWords result, and mode picks one of
 * two opposite directions.
 */
package com.lorrovik.web.repository;

import java.util.Comparator;
import app.model2.BookInfo2;
import app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class SortComparator2 implements Comparator {
    /**
     * Value 0 selects the first branch, and every other value falls to the default branch.
     */
    public final int mode;
    public final WebReviewRepository repository;

    /**
     * The parameter named second is compare's first argument, and any element that is not a
     * BookInfo2 fails the cast with ClassCastException.
     */
    @Override
    public final int compare(Object second, Object first) {
        // mode 0 sorts ascending by word count, any other mode descending
        switch (this.mode) {
            case 0: {
                // The counts are passed in argument order: with counts 3 and 5 this calls
                // Wwwwwwwwww(3, 5).
                int compareNullable = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(WebReviewRepository.countWords(this.repository, (BookInfo2) second), WebReviewRepository.countWords(this.repository, (BookInfo2) first));
                return compareNullable;
            }
            default: {
                // The count arguments are swapped, so counts 3 and 5 become Wwwwwwwwww(5, 3),
                // which reverses the order from mode 0.
                int compareNullable = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(WebReviewRepository.countWords(this.repository, (BookInfo2) first), WebReviewRepository.countWords(this.repository, (BookInfo2) second));
                return compareNullable;
            }
        }
    }

    public SortComparator2(WebReviewRepository repository2, int i) {
        this.mode = i;
        this.repository = repository2;
    }
}
