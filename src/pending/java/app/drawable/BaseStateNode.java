/*
 * Abstract node holding flags, a name and DataNode children; the copy constructor copies name and
 * flags and routes the children through ErrorReporter.computeHash, and canApplyTheme defaults to
 * false.
 */
package app.drawable;

import app.util7.ErrorReporter;

public abstract class BaseStateNode {

    public int flags;

    public DataNode[] children = null;
    
    public String name;

    public BaseStateNode(BaseStateNode o) {
        this.name = o.name;
        this.flags = o.flags;
        this.children = ErrorReporter.computeHash(o.children);
    }
    
    public BaseStateNode() {}

    public boolean canApplyTheme() {
        return false;
    }
}
