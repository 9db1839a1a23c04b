// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.internal.ui.widget;

import com.zhihu.matisse.internal.entity.Album;

/** Holds the album the picker shows. */
public class AlbumsSpinner {
  private Album selected;

  public void setSelection(Album album) {
    selected = album;
  }

  public Album getSelection() {
    return selected;
  }
}
