/*
 * Static helpers that check external storage state and move text or bytes between files and
 * streams. Each reading or writing method releases its streams in a finally block through the
 * private close helper, which skips nulls and swallows close errors. The string readers decode in
 * 2048-char chunks, and writeStreamToFile copies in 1024-byte chunks.
 */
package com.lorrovik.common.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * @desc: IO工具类
 */
public class IOUtil {

    private IOUtil() {

    }

    /**
     * 检测外部存储设备是否可写
     *
     * @return
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Writable needs MEDIA_MOUNTED, while the readable check below also accepts a read-only
        // mount.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 检测外部存储设备是否可读
     *
     * @return
     */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 将文件内容读取为字符串
     *
     * @param file
     * @return
     */
    public static String streamToStr(File file) throws IOException {
        // A null file yields null rather than an empty string, so callers must tell the two apart.
        if (file == null) return null;
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        char[] buffer = new char[2048];
        int len = 0;
        try {
            // Bytes are decoded with the platform default charset because the reader is built
            // without one; closing this reader in finally also closes the wrapped file stream.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            while ((len = bufferedReader.read(buffer)) != -1) {
                String data = new String(buffer, 0, len);
                sb.append(data);
            }
        } catch (FileNotFoundException e) {
            // Both catches rethrow unchanged, so the caller sees the original exception while
            // finally still closes the reader.
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            close(bufferedReader);
        }

        return sb.toString();
    }

    /**
     * 将输入流写入字符串
     *
     * @param in
     * @return
     * @throws IOException
     */
    public static String streamToStr(InputStream in) throws IOException {
        if (in == null) return null;
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        char[] buffer = new char[2048];
        int len = 0;
        try {
            // Wrapping the caller's stream means the close in finally also closes it, so the
            // stream cannot be read again after this returns.
            bufferedReader = new BufferedReader(new InputStreamReader(in));
            while ((len = bufferedReader.read(buffer)) != -1) {
                String data = new String(buffer, 0, len);
                sb.append(data);
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            close(bufferedReader);
        }
        return sb.toString();
    }

    /**
     * 将字符串写入文件
     *
     * @param str
     * @param file
     * @return
     */
    public static boolean writeStrToFile(String str, File file) {
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(file));
            bufferedWriter.write(str);
            // Closing here flushes the buffered text, so a failed write lands in the catch and
            // yields false; the close in finally matters only when an exception skipped this one.
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(bufferedWriter);
        }
        return true;
    }

    /**
     * 关闭文件流
     *
     * @param closeables
     */
    private static void close(Closeable... closeables) {
        // Closing continues past a failed closeable, so one bad close does not leave later ones
        // open.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将输入流写入文件
     *
     * @param in
     * @param file
     */
    public static void writeStreamToFile(InputStream in, File file) throws IOException {
        int len = 0;
        byte[] buffer = new byte[1024];
        // Opened before the try, so an existing file is truncated as soon as this runs, even if
        // the copy later fails.
        FileOutputStream out = new FileOutputStream(file);
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                out.flush();
            }
        } finally {
            // Both the output file and the caller's input stream are closed here, so the input is
            // consumed and no longer usable.
            close(out, in);
        }
    }


}
