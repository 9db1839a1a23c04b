package app.mvp.base;

/** A view that shows a message (BookDisplayPresenter.logError's). */
public interface database {
    void D(String message);
}
