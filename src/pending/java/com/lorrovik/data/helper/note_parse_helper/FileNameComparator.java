/*
 * Orders File objects by name through FileSortHelper; both arguments must be Files, or the cast
 * throws.
 */
package com.lorrovik.data.helper.note_parse_helper;

import java.io.File;
import java.util.Comparator;

/**
 * @desc : 按文件名比较文件
 */
public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return FileSortHelper.Companion.compareFileNames(((File) obj).getName(), ((File) obj2).getName());
    }
}
