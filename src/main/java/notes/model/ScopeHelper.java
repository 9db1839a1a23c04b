package notes.model;

/**
 * ExportScope 的伴生对象。
 */
public final class ScopeHelper {
}
