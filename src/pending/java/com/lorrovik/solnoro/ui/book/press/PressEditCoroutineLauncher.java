/*
 * Hands one of two coroutine blocks, built from the held activity and SheetState, to
 * BuildersKt.Wwwwwwwwwwww in the held CoroutineScope, then returns Unit.INSTANCE. The constructor
 * used fixes which block is chosen, and each call builds a new block.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/// 按 index 在给定作用域中启动两个协程之一。
public final class PressEditCoroutineLauncher implements kotlin.jvm.functions.Function0 {

    /// 0 启动 PressEditActivityStateBlock，其余值启动 PressEditStateActivityBlock。
    public final int index;

    /// 启动协程所用的作用域。
    public final CoroutineScope scope;

    /// 透传给协程的状态对象。
    public final SheetState state;

    /// 透传给协程的 PressEditActivity。
    public final PressEditActivity activity;

    /// index 为 0：scope -> activity -> state。
    public PressEditCoroutineLauncher(CoroutineScope scope, PressEditActivity activity, SheetState state) {
        // The two constructors differ only in parameter order. For example, new
        // PressEditCoroutineLauncher(scope, activity, state) sets index 0, so invoke later builds
        // PressEditActivityStateBlock(activity, state, null).
        this.index = 0;
        this.scope = scope;
        this.activity = activity;
        this.state = state;
    }

    /// index 为 1：scope -> state -> activity。
    public PressEditCoroutineLauncher(CoroutineScope scope, SheetState state, PressEditActivity activity) {
        this.index = 1;
        this.scope = scope;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Any index other than 0 builds PressEditStateActivityBlock, which receives the state
        // first and then the activity.
        switch (index) {
            case 0: {
                BuildersKt.Wwwwwwwwwwww(scope, null, null,
                        new PressEditActivityStateBlock(activity, state, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.Wwwwwwwwwwww(scope, null, null,
                        new PressEditStateActivityBlock(state, activity, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

}
