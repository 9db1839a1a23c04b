/*
 * Wraps a list of child entries as a menu entry whose other values appear only as constants in
 * toString and hashCode, so equality, hashing and text output vary only with the children.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 可带子节点的二级菜单项。
 */
public final class SubMenu implements MenuEntry {

    /**
     * Must not be null, because equals and hashCode call methods on it; the constructor and
     * getChildren share this same list with callers rather than copying it.
     */
    public final ArrayList children;

    public SubMenu(ArrayList children) {
        this.children = children;
    }

    public final List getChildren() {
        return children;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another SubMenu with an equal
        // children list is equal, and null fails the instanceof test.
        if (this != o) {
            if (o instanceof SubMenu) {
                SubMenu other = (SubMenu) o;
                if (children.equals(other.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash of the fixed title, icon, tint and colour values
        int prefixHash = ((((21762992 + 2131231337) * 31 + 2131100757) * 31 + 2131100757) * 31
                + Boolean.hashCode(false)) * 31;
        // Only the children hash varies; the constant prefix wraps around in int arithmetic, and
        // equal children give equal hashes, as equals requires.
        return children.hashCode() + prefixHash;
    }

    @Override
    public final String toString() {
        return "SubMenu(title=\u53d1\u9001, iconRes=2131231337, iconTintRes=2131100757, titleColorRes=2131100757, preserveIconColor=false, children="
                + children + ")";
    }
}
