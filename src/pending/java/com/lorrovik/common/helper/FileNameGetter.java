/*
 * Turns a path string into its last name component through java.io.File, using one shared
 * instance.
 */
package com.lorrovik.common.helper;

import java.io.File;

public final class FileNameGetter implements filestore.FileNameResolver {

  public static final FileNameGetter instance = new FileNameGetter();

  @Override
  public final String getFileName(String str) {
    return new File(str).getName();
  }
}
