/*
 * Marks a book as local, online or both; the bookTypeNames map in SourceNames has labels for LOCAL
 * and ONLINE only.
 */
package reading2;

public enum BookSource {
    LOCAL, ONLINE, BOTH
}
