package com.lorrovik.common.model.vo;

/**
 * Mutable holder of two flags (visible, selected) and a count, which default to false and 0.
 */
public final class ReadFlags {
    public boolean visible;
    public boolean selected;
    public int count;
}
