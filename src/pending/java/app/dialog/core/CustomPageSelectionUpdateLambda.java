/*
 * A one-argument Kotlin function storing a handler, an optional initial selection and a selection;
 * every invocation reapplies the custom page through CsvFileWriter.applyCustomPage and returns
 * Unit.
 */
package app.dialog.core;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2;
import app.dialog.core.CustomPageSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import picker.util.CsvFileWriter;

public final class CustomPageSelectionUpdateLambda extends Lambda implements Function1 {
    public final CustomPageSelectionHandler $this_setupCustomPage;
    public final Integer $initialSelection;
    public final Wwwwwwwwwwwwwwwwwww_2 $selection;

    public CustomPageSelectionUpdateLambda(CustomPageSelectionHandler handler, Integer initialSelection,
                                           Wwwwwwwwwwwwwwwwwww_2 selection) {
        super(1);
        this.$this_setupCustomPage = handler;
        this.$initialSelection = initialSelection;
        this.$selection = selection;
    }

    // The passed index is not used; the custom page is applied again.
    public final void invoke(int i) {
        // Yields true for any non-null initial selection, zero included; its actual value plays no
        // part.
        CsvFileWriter.applyCustomPage(this.$this_setupCustomPage, this.$initialSelection != null, this.$selection);
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Number argument fails at this cast, so applyCustomPage is not reached.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
