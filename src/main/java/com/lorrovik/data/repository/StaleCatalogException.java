/*
 * Unchecked exception with a fixed message saying the catalog or notes changed and must be
 * confirmed again.
 */
package com.lorrovik.data.repository;

public final class StaleCatalogException extends IllegalStateException {
    public StaleCatalogException() {
        super("目录或书摘已发生变化，请重新确认");
    }
}
