/*
 * Checked exception with a fixed message saying Notion authorization expired and must be
 * reconnected.
 */
package com.lorrovik.data.repository;

/**
 * Notion 授权过期异常
 */
public final class NotionAuthExpiredException extends Exception {
    public NotionAuthExpiredException() {
        super("Notion 授权已失效，请重新连接");
    }
}
