/*
 * Base for coverage tables: a format number plus an abstract mapping from glyph ID to coverage
 * index.
 */
package app.io;

public abstract class CoverageTable {
    public int coverageFormat;

    public CoverageTable(int coverageFormat) {
        this.coverageFormat = coverageFormat;
    }

    public abstract int indexOf(int glyphID);

    public CoverageTable() {}
}
