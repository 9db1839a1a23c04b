/*
 * Has just two values, REMOVE and RESTORE, declared inline on a single line.
 */
package reading2;

public enum SearchViewModel {REMOVE, RESTORE}
