/*
 * Mutable selection and expansion state plus four spare flags, an index and a count.
 */
package com.app.common.model.vo;

/**
 * Description:通用Item选中状态记录对象
 *
 */
public final class SelectState {
    public boolean selected = false;
    public boolean expanded = false;
    /**
     * The array reference is final, but its four elements stay writable.
     */
    public final boolean[] flags = {false, false, false, false};
    public int index = 0;
    public int count = 0;
}
