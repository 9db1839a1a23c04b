/*
 * A one-argument Kotlin callback that turns an exception into an error message, a fixed prefix
 * plus the exception's message, and shows it on the presenter's view.
 */
package app.ssf.parse;

import app.lib.common.util.StringBuilders;
import app.ssf.parse.contract.NoteImportServerView;
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportServerPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppearanceSettingClickListener extends Lambda implements Function1 {
    public final NoteImportServerPresenter presenter;

    public AppearanceSettingClickListener(NoteImportServerPresenter presenter) {
        // The arity of 1 tells Kotlin's Lambda base class that this function takes one argument.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not an Exception fails this cast with a ClassCastException.
        invoke((Exception) object);
    	return Unit.INSTANCE;}

    // Reports a failed server start to the presenter's view.
    public final void invoke(Exception exception) {
        NoteImportServerView view = presenter.view;
        StringBuilder builder = StringBuilders.createBuilder("启动失败：");
        // If the exception has no message, StringBuilder appends the text "null".
        builder.append(exception.getMessage());
        view.showError(builder.toString());
    }
}
