package contract;

/**
 * View type that NoteEditPresenter2 is bound to.
 */
public interface NoteEditContractView {
}
