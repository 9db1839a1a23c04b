/*
 * Holds one cache key's state: the length of each of the cache's value slots, the committed and
 * in-progress file for each slot, whether the entry is readable, and the editor working on it.
 */
package app.cache3;

import java.io.File;

import editor.Editor;

public final class Entry2 {
  public final String key;
  public final long[] lengths;
  public final File[] cleanFiles;
  public final File[] dirtyFiles;
  public boolean readable;
  public Editor currentEditor;
  public final DiskCache cache;

  public Entry2(DiskCache cache, String key) {
    this.cache = cache;
    this.key = key;
    this.lengths = new long[cache.valueCount];
    this.cleanFiles = new File[cache.valueCount];
    this.dirtyFiles = new File[cache.valueCount];

    // For key abc and two slots the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp in the cache
    // directory.
    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < cache.valueCount; i++) {
      fileBuilder.append(i);
      cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.append(".tmp");
      dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());

      // Cut back to the key and dot so the next index replaces the previous one.
      fileBuilder.setLength(truncateTo);
    }
  }

  public String lengthsString() {
    StringBuilder result = new StringBuilder();
    for (long size : lengths) {
      // Each length gets a leading space, so lengths 12 and 40 give " 12 40".
      result.append(' ').append(size);
    }
    return result.toString();
  }
}
