package contract;

/**
 * View side of the relevant-note viewer (RelevantViewActivity).
 */
public interface ActivityContract {
}
