package notes.model;

/**
 * TransferState2 的伴生对象。
 */
public final class TransferHelper {
}
