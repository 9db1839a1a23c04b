// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
  public final boolean isPublic;
  public final String authority;
  public final String directory;

  public CaptureStrategy(String authority) {
    this(false, authority, null);
  }

  public CaptureStrategy(boolean isPublic, String authority) {
    this(isPublic, authority, null);
  }

  public CaptureStrategy(boolean isPublic, String authority, String directory) {
    this.isPublic = isPublic;
    this.authority = authority;
    this.directory = directory;
  }
}
