/*
 * Sorts File objects by the string form of their path relative to one base directory, in natural
 * string order. Each instance stores a variant number, but all four switch branches run identical
 * code, so the chosen number never changes the result. Both arguments are cast to File, so an
 * element of any other type throws ClassCastException.
 */
package com.lorrovik.data.helper.note_parse_helper;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;

/**
 * Orders files by their path relative to a base directory; every variant compares the same way.
 */
public final class FilePathComparator implements Comparator {
    public final int variant;
    public final File baseDir;

    public FilePathComparator(int variant, File baseDir) {
        this.variant = variant;
        this.baseDir = baseDir;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    File file = (File) o;
                    File base = baseDir;
                    // Both files are first made relative to baseDir: with base /a, the files
                    // /a/x/b and /a/y give "x/b" and "y", and "x/b" sorts first. relativeTo throws
                    // IllegalArgumentException when a file and baseDir have different roots.
                    return ComparisonsKt.compareValues(FilesKt.relativeTo(file, base)
                            .getPath(), FilesKt.relativeTo((File) o1, base).getPath());
                }
            case 1:
                {
                    File file = (File) o;
                    File base = baseDir;
                    return ComparisonsKt.compareValues(FilesKt.relativeTo(file, base)
                            .getPath(), FilesKt.relativeTo((File) o1, base).getPath());
                }
            case 2:
                {
                    File file = (File) o;
                    File base = baseDir;
                    return ComparisonsKt.compareValues(FilesKt.relativeTo(file, base)
                            .getPath(), FilesKt.relativeTo((File) o1, base).getPath());
                }
            default:
                {
                    File file = (File) o;
                    File base = baseDir;
                    return ComparisonsKt.compareValues(FilesKt.relativeTo(file, base)
                            .getPath(), FilesKt.relativeTo((File) o1, base).getPath());
                }
        }
    }
}
