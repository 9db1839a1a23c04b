/*
 * Holds seven shared composable-lambda instances for the mosaic screens, each built once when the
 * class loads. Each one wraps a dispatcher object in Wwwwwwwwwwwwwwwwwwwwwwwww_2 together with
 * false and a fixed integer. Because the fields are static finals, every use shares one wrapper
 * per field instead of allocating a new one.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3;
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda;

/**
 * 马赛克页面中使用的可组合 lambda 单例。
 */
public abstract class MosaicTabDefaults {
    /**
     * The first four fields wrap ComposableDispatchLambda and differ only in its index argument
     * (14 through 17) and in the integer passed next to it.
     */
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda1 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ComposableDispatchLambda(14), false, -1451567060);
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda2 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ComposableDispatchLambda(15), false, 2007620758);
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda3 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ComposableDispatchLambda(16), false, 577063677);
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda4 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ComposableDispatchLambda(17), false, 1211362686);
    /**
     * The next two fields reuse ChapterComposeLambda3 from the chapter compose package with
     * indexes 16 and 17. The last field wraps a text-selection class instance built with index 6.
     */
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda5 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ChapterComposeLambda3(16), false, -902431299);
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda6 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new ChapterComposeLambda3(17), false, -551011788);
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 compositionLambda7 = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(new androidx.compose.foundation.text.selection.Wwwww_2(6), false, 1284506988);
}
