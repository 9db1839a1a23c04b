/*
 * Merges a source ReadingSession into a target when invoked as a Kotlin Function0, changing only
 * the target and returning Unit. It adopts the source id for a target with id 0, may replace isbn
 * and author with strings fixed at construction, fills a missing createdAt, then sets status by
 * mode.
 */
package com.lorrovik.data.repository;

import app.model2.ReadingSession;

public final class SessionMergeProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 0 is the only value with its own case.
     */
    public final int mode;

    public final ReadingSession target;

    public final ReadingSession source;

    public final String author;

    public final boolean overwriteAuthor;

    public final boolean overwriteIsbn;

    public final String isbn;

    public final String bookAuthor;

    public final String fallbackBookAuthor;

    public SessionMergeProvider(ReadingSession target, ReadingSession source, String author, boolean overwriteAuthor,
            boolean overwriteIsbn, String isbn, String bookAuthor, String fallbackBookAuthor, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.author = author;
        this.overwriteAuthor = overwriteAuthor;
        this.overwriteIsbn = overwriteIsbn;
        this.isbn = isbn;
        this.bookAuthor = bookAuthor;
        this.fallbackBookAuthor = fallbackBookAuthor;
    }

    // 两种合并方式只在最后的状态标记上不同：0 按来源决定，其余情况总是标记为 1
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Computed before the id is overwritten, so it records whether the target started
                // at 0; target 0 and source 42 leave id 42 and pass the first test of the isbn and
                // author checks.
                boolean shouldReplace = target.id == 0;
                if (shouldReplace) {
                    target.id = source.id;
                }
                // isbn is replaced when the target was new, author is blank, or either overwrite
                // flag is set, with no check on the new isbn itself.
                if (shouldReplace || kotlin.text.StringsKt.isBlank(author) || overwriteAuthor || overwriteIsbn) {
                    target.isbn = isbn;
                }
                if (shouldReplace || kotlin.text.StringsKt.isBlank(bookAuthor)) {
                    // A blank fallback never overwrites the author, even for a new target.
                    if (!kotlin.text.StringsKt.isBlank(fallbackBookAuthor)) {
                        target.author = fallbackBookAuthor;
                    }
                }
                // Only fills an empty createdAt; a nonzero target value is kept and a zero source
                // value changes nothing.
                if (target.createdAt == 0L) {
                    long createdAt = source.createdAt;
                    if (createdAt != 0L) {
                        target.createdAt = createdAt;
                    }
                }
                // With source status 0 and target status 2, this branch keeps 2 while the default
                // branch writes 1.
                if (source.status == 1L) {
                    target.status = 1L;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean shouldReplace = target.id == 0;
                if (shouldReplace) {
                    target.id = source.id;
                }
                if (shouldReplace || kotlin.text.StringsKt.isBlank(author) || overwriteAuthor || overwriteIsbn) {
                    target.isbn = isbn;
                }
                if (shouldReplace || kotlin.text.StringsKt.isBlank(bookAuthor)) {
                    if (!kotlin.text.StringsKt.isBlank(fallbackBookAuthor)) {
                        target.author = fallbackBookAuthor;
                    }
                }
                if (target.createdAt == 0L) {
                    long createdAt = source.createdAt;
                    if (createdAt != 0L) {
                        target.createdAt = createdAt;
                    }
                }
                target.status = 1L;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
