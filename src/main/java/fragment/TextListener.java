package fragment;

/**
 * Fragments passed to ListeningFragmentPresenter.setFragment must implement this.
 */
public interface TextListener {
    void onTextChanged(String text);

}
