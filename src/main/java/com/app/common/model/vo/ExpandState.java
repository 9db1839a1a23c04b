/*
 * Mutable holder for an expanded flag, which starts true, and a position.
 */
package com.app.common.model.vo;

/**
 * Description:展开状态记录对象
 *
 */
public final class ExpandState {
    public boolean expanded = true;
    public int position;
}
