/*
 * Base for substitution subtables: a coverage table plus a per-format substitute rule.
 */
package app.io;

public abstract class SubstitutionSubtable {
    public CoverageTable coverage;
    public int           substituteFormat;

    public abstract int substitute(int glyphID, int coverageIndex);
}
