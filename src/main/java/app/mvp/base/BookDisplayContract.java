package app.mvp.base;

/** The book display page's contract; its view shows the presenter's error messages. */
public interface BookDisplayContract {

    interface BookDisplayContractView extends BackupContract {
    }
}
