/*
 * A one-argument Kotlin function capturing a handler, an optional initial selection and a
 * selection; each call hands them to CsvFileWriter.applyCustomPage and then returns Unit.
 */
package app.dialog.core;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2;
import app.dialog.core.CustomPageSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import picker.util.CsvFileWriter;

public final class CustomPageSelectionListenerLambda extends Lambda implements Function1 {
    public final CustomPageSelectionHandler $this_setupCustomPage;
    public final Integer $initialSelection;
    public final Wwwwwwwwwwwwwwwwwww_2 $selection;

    public CustomPageSelectionListenerLambda(CustomPageSelectionHandler handler, Integer initialSelection,
                                             Wwwwwwwwwwwwwwwwwww_2 selection) {
        super(1);
        this.$this_setupCustomPage = handler;
        this.$initialSelection = initialSelection;
        this.$selection = selection;
    }

    // The passed index is not used; the custom page is applied again.
    public final void invoke(int i) {
        // Only whether an initial selection exists is passed on, so an initial selection of 0
        // still yields true.
        CsvFileWriter.applyCustomPage(this.$this_setupCustomPage, this.$initialSelection != null, this.$selection);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing through Number throws on null or a non-number argument, so the page is then not
        // applied.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
