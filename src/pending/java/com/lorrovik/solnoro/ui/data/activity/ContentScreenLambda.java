/*
 * Replays a ContentScreen call from ApiImportScreens using values fixed at construction: eight
 * strings, a timestamp, two Function0 handlers, a modifier, and the flags and style ints. Compose
 * invokes it with the current Composer. Every stored value is forwarded unchanged except flags,
 * which is adjusted first.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// (composer, _) -> ContentScreen(flags | 1 (updated), style, timestamp, composer, modifier,
//     title, subtitle, author, publisher, isbn, coverUrl, summary, tags, onClick, onLongClick)
public final class ContentScreenLambda implements kotlin.jvm.functions.Function2 {
    public final String title, subtitle, author, publisher, isbn;
    public final long timestamp;
    public final String coverUrl, tags;
    public final int flags, style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String summary;

    /**
     * The constructor order differs from the ContentScreen call, which takes flags, style and
     * timestamp first and the modifier right after the composer. Keep both orders in step when
     * adding or moving a value.
     */
    public ContentScreenLambda(String title, String subtitle, String author, String publisher, String isbn, long timestamp, String coverUrl, String summary, String tags, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.ui.Modifier modifier, int flags, int style) {
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.publisher = publisher;
        this.isbn = isbn;
        this.timestamp = timestamp;
        this.coverUrl = coverUrl;
        this.summary = summary;
        this.tags = tags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.flags = flags;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 of the captured flags is set before conversion, so 4 becomes 5. Style and
        // timestamp pass through untouched.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int styleFlags = this.style;
        long time = this.timestamp;
        ApiImportScreens.ContentScreen(updatedFlags, styleFlags, time, (androidx.compose.runtime.Composer) composer, modifier, title, subtitle, author, publisher, isbn, coverUrl, summary, tags, onClick, onLongClick);
        return kotlin.Unit.INSTANCE;
    }
}
