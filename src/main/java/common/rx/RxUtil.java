package common.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/** Thread steps for Rx chains, as method references (compose(RxUtil::applyMaybeThreadScheduler)). */
public final class RxUtil {
    private RxUtil() {
    }

    /** Runs [upstream] on the IO scheduler and answers on the main thread. */
    public static <T> MaybeSource<T> applyMaybeThreadScheduler(Maybe<T> upstream) {
        return upstream.compose(com.lorrovik.common.utils.RxUtil.maybeThreadScheduler());
    }
}
