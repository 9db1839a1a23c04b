package app.ui.loader

import com.airbnb.lottie.LottieAnimationView
import com.lorrovik.common.model.vo.Book
import java.util.concurrent.Callable

class CoverLoader private constructor(
    val kind: Int, val source: String, val target: Any
) : Callable<Any> {

    // 封面抓取任务（kind 0）与 Lottie 动画资源加载任务（kind 1）。
    // Cover fetch task (kind 0) and Lottie animation load task (kind 1).
    constructor(source: Book, target: String) : this(0, target, source)

    /**
     * Both public constructors store the string in source and the object in target, whatever their
     * parameter names.
     */
    constructor(target: LottieAnimationView, source: String) : this(1, source, target)

    override fun call(): Any {
        // Both tasks (the cover fetch and the Lottie asset load) wait in CoverLoaderUnused: nothing
        // builds a CoverLoader.
        return Unit
    }
}
