/*
 * Returns a random UUID with its four hyphens removed, a 32-character lowercase hex string. Each
 * call draws a new value.
 */
package com.lorrovik.common.utils;

import java.util.UUID;

/**
 * @desc : UUID工具类
 */
public class UUIDUtil {

    private UUIDUtil(){}

    /**
     * 获取UUID字符串（无横杠的唯一标识符）
     *
     * @return
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String[] sp = uuid.toString().split( "-" );
        StringBuffer sb = new StringBuffer();
        for (String s : sp) {
            sb.append( s );
        }
        return sb.toString();
    }
}
