// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
  JPEG("image/jpeg"),
  PNG("image/png"),
  GIF("image/gif"),
  BMP("image/x-ms-bmp"),
  WEBP("image/webp");

  private final String mimeTypeName;

  MimeType(String mimeTypeName) {
    this.mimeTypeName = mimeTypeName;
  }

  public static Set<MimeType> ofImage() {
    return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
  }

  @Override
  public String toString() {
    return mimeTypeName;
  }
}
