package id;

/**
 * Contract of the day's reading screen, implemented by DailyReadingBookPresenter.
 */
public interface DailyReadingContract {

    /** Loads the day's books and notes, filtered by filterName and sorted as isDesc says. */
    void loadData(String filterName, boolean isDesc);
}
