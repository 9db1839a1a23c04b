/*
 * A one-argument Kotlin function holding a handler, an optional initial selection and a selection;
 * each call reapplies the custom page through CsvFileWriter.applyCustomPage and returns Unit.
 */
package app.dialog.core;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2;
import app.dialog.core.CustomPageSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import picker.util.CsvFileWriter;

public final class CustomPageSelectionCallbackLambda extends Lambda implements Function1 {
    public final CustomPageSelectionHandler $this_setupCustomPage;
    public final Integer $initialSelection;
    public final Wwwwwwwwwwwwwwwwwww_2 $selection;

    public CustomPageSelectionCallbackLambda(CustomPageSelectionHandler handler, Integer initialSelection,
                                             Wwwwwwwwwwwwwwwwwww_2 selection) {
        super(1);
        this.$this_setupCustomPage = handler;
        this.$initialSelection = initialSelection;
        this.$selection = selection;
    }

    // The passed index is not used; the custom page is applied again.
    public final void invoke(int i) {
        // Passes true whenever an initial selection was given, even 0; the Integer's numeric value
        // is never read.
        CsvFileWriter.applyCustomPage(this.$this_setupCustomPage, this.$initialSelection != null, this.$selection);
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Number argument throws here, before the page is applied.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
