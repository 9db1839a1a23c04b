/*
 * RxJava Function mapping a List input, plus a captured Kotlin reference, to whatever the helper
 * invoke$lambda_2 returns.
 */
package app.feature.note.book;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class BackupFailureConsumer implements Function {
    public final Ref.ObjectRef ref;

    public BackupFailureConsumer(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final Object apply(Object p1) {
        // Non-List input throws ClassCastException here.
        return BookDisplayLambdaKt.invoke$lambda_2(this.ref, (List) p1);
    }
}
