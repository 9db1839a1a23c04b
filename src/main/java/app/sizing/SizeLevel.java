/*
 * Four size levels whose ordinals run from 0 for Min to 3 for Max.
 */
package app.sizing;

public enum SizeLevel {
    Min,
    Mid,
    Baseline,
    Max
}
