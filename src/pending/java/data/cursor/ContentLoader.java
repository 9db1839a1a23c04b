/*
 * Groups a cursor query, content resolver, item list and layout object into one holder and runs no
 * queries itself.
 */
package data.cursor;

import android.content.ContentResolver;

import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwww_2;

import java.util.ArrayList;

public final class ContentLoader {

    public final ArrayList items;

    public final Wwwwwwwwwwwwwwwwww_2 layout;

    public final CursorQuery query;

    public final ContentResolver resolver;

    /**
     * Stores each argument unchecked, in an order unlike the parameter order, so all four
     * references stay fixed afterwards.
     */
    public ContentLoader(ArrayList items, CursorQuery query, Wwwwwwwwwwwwwwwwww_2 layout, ContentResolver resolver) {
        this.query = query;
        this.layout = layout;
        this.resolver = resolver;
        this.items = items;
    }

}
