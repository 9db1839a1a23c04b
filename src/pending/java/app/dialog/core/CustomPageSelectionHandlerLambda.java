/*
 * A one-argument Kotlin function that keeps a handler, an optional initial selection and a
 * selection, and on every call reapplies the custom page via CsvFileWriter.applyCustomPage,
 * returning Unit.
 */
package app.dialog.core;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2;
import app.dialog.core.CustomPageSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import picker.util.CsvFileWriter;

public final class CustomPageSelectionHandlerLambda extends Lambda implements Function1 {
    public final CustomPageSelectionHandler $this_setupCustomPage;
    public final Integer $initialSelection;
    public final Wwwwwwwwwwwwwwwwwww_2 $selection;

    public CustomPageSelectionHandlerLambda(CustomPageSelectionHandler handler, Integer initialSelection,
                                            Wwwwwwwwwwwwwwwwwww_2 selection) {
        super(1);
        this.$this_setupCustomPage = handler;
        this.$initialSelection = initialSelection;
        this.$selection = selection;
    }

    // The passed index is not used; the custom page is applied again.
    public final void invoke(int i) {
        // The flag is true for any non-null initial selection, including 0; the number it holds is
        // never read.
        CsvFileWriter.applyCustomPage(this.$this_setupCustomPage, this.$initialSelection != null, this.$selection);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed through Number; null or any other type throws before the page is
        // applied.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
