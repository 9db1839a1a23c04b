/*
 * Plain data holder with four public mutable string fields, each null until assigned.
 */
package app.core.data.store.model.entries;

public class Entry {
    public String first;
    public String second;
    public String third;
    public String fourth;

}
