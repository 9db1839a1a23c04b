/*
 * An immutable holder for three strings, set once in the constructor; null arguments are stored as
 * they are.
 */
package app.search.model;

/**
 * 字符串三元组。
 */
public final class StringTriple {

    public final String unit;

    public final String value;

    public final String label;

    public StringTriple(String unit, String value, String label) {
        this.unit = unit;
        this.value = value;
        this.label = label;
    }
}
