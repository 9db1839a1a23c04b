/*
 * Returns the platform's touch slop for the given context on each invoke: how far, in pixels, a
 * touch may move before it counts as a drag rather than a tap.
 */
package app.ui.attach;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 提供用于判断滑动和点击的像素阈值
 */
public final class TouchSlopProvider extends Lambda<Integer> implements Function0<Integer> {

    public final Context context;

    public TouchSlopProvider(Context context) {
        // The zero arity matches invoke, which takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final Integer invoke() {

        // getScaledTouchSlop 返回的数值已经自动负责了物理密度的转换
        return ViewConfiguration.get(this.context).getScaledTouchSlop();
    }
}
