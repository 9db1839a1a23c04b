/*
 * Mutable pair of a public name string and a boolean flag.
 */
package common.model.vo;

public final class NamedFlag {
    public String name;
    public boolean flag;

    public NamedFlag(String n,boolean f) {
        name = n;
        flag = f;
    }
}
