/*
 * Abstracts running a query for a content Uri and returning its Cursor.
 */
package data.cursor;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {

    Cursor query(Uri uri);

}
