package app.mvp.contract.main.book;

/** A page that shows a message (BookDisplayPresenter's error text). */
public interface DisplayView {
    void D(String message);
}
