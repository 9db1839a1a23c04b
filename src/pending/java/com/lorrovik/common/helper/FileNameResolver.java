/*
 * Both shared instances, and any other type value, behave the same, because every branch of
 * getFileName returns File.getName.
 */
package com.lorrovik.common.helper;

import java.io.File;

/**
 * 将传入的文件路径解析为文件名。
 */
public final class FileNameResolver implements mv.PathResolver {

    // 全路径提取器 ：获取全路径下的文件名
    public static final FileNameResolver FULL_PATH = new FileNameResolver(0);

    // 仅文件名提取器 ：同样取路径中的文件名
    public static final FileNameResolver NAME_ONLY = new FileNameResolver(1);

    public final int type;

    public FileNameResolver(int type) {
        this.type = type;
    }

    @Override
    public final String getFileName(String filePath) {
        // For example, a/b/c.txt gives c.txt, an empty path gives an empty string, and a null path
        // throws NullPointerException from the File constructor.
        switch (type) {
            case 0:
                return new File(filePath).getName();
            default:
                return new File(filePath).getName();
        }
    }
}
