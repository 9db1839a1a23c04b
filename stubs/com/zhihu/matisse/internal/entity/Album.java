// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.internal.entity;

import android.database.Cursor;
import android.provider.MediaStore;

/** One image bucket (folder); the id "-1" stands for all images. */
public class Album {
  public static final String ALBUM_ID_ALL = "-1";

  private final String id;
  private final String displayName;
  private long count;

  public Album(String id, String displayName, long count) {
    this.id = id;
    this.displayName = displayName;
    this.count = count;
  }

  /** Reads the row the cursor stands on: bucket_id, bucket_display_name and an optional "count". */
  public static Album valueOf(Cursor cursor) {
    int idCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
    int nameCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
    int countCol = cursor.getColumnIndex("count");
    return new Album(idCol < 0 ? ALBUM_ID_ALL : cursor.getString(idCol),
        nameCol < 0 ? "All" : cursor.getString(nameCol),
        countCol < 0 ? 0 : cursor.getLong(countCol));
  }

  public String getId() {
    return id;
  }

  public String getDisplayName() {
    return displayName;
  }

  public long getCount() {
    return count;
  }

  public boolean isAll() {
    return ALBUM_ID_ALL.equals(id);
  }

  /** The camera tile counts as one more entry. */
  public void addCaptureCount() {
    count++;
  }

  public boolean isEmpty() {
    return count == 0;
  }
}
