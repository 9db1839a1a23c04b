package app.export;

import fragment.FragmentLifecycleObserver;

import java.util.List;

public interface ExportContract extends FragmentLifecycleObserver {

    /** Exports the books [bookIds] to the chosen target. */
    void exportBooks(List<Long> bookIds);

    /** Checks the chosen target's settings, then exports the book [book]. */
    void validateConfig(long book);

}
