package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import actions.EditorAction;
import actions.EditorHook;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Illlllllllllllllllllllll;
import androidx.compose.ui.input.pointer.Kkkk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the states and callbacks it was built with and hands them to a new
 * RotateGestureSuspendLambda each time the pointer-input block runs.
 */
public final class TransformGestureHandler implements PointerInputEventHandler {
    public final EditorAction coroutineScope;
    public final unnamed.HapticFeedbackHelper viewConfiguration;
    public final EditorAction density;
    public final Illllllllllllllllllll_2 offsetState;
    public final Illllllllllllllllllll_2 scaleState;
    public final Illllllllllllllllllll_2 rotationState;
    public final Illllllllllllllllllll_2 panState;
    public final Illllllllllllllllllll_2 zoomState;
    public final app.snap.SnapFeedbackConfig onTransform;
    public final EditorHook bounds;
    public final Illllllllllllllllllll_2 enabledState;
    public final Illlllllllllllllllllllll animationSpec;
    public final Illllllllllllllllllll_2 clipState;
    public final Illllllllllllllllllll_2 alphaState;
    public final Illllllllllllllllllll_2 sizeState;

    public TransformGestureHandler(EditorAction coroutineScope, unnamed.HapticFeedbackHelper viewConfiguration, EditorAction density, Illllllllllllllllllll_2 offsetState, Illllllllllllllllllll_2 scaleState, Illllllllllllllllllll_2 rotationState, Illllllllllllllllllll_2 panState, Illllllllllllllllllll_2 zoomState, app.snap.SnapFeedbackConfig onTransform, EditorHook bounds, Illllllllllllllllllll_2 enabledState, Illlllllllllllllllllllll animationSpec, Illllllllllllllllllll_2 clipState, Illllllllllllllllllll_2 alphaState, Illllllllllllllllllll_2 sizeState) {
        this.coroutineScope = coroutineScope;
        this.viewConfiguration = viewConfiguration;
        this.density = density;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.panState = panState;
        this.zoomState = zoomState;
        this.onTransform = onTransform;
        this.bounds = bounds;
        this.enabledState = enabledState;
        this.animationSpec = animationSpec;
        this.clipState = clipState;
        this.alphaState = alphaState;
        this.sizeState = sizeState;
    }

    // Runs the gesture coroutine inside the pointer-event scope.
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Fields are read into locals once per invocation before the gesture is built.
        Illllllllllllllllllll_2 sizeState = this.sizeState;
        EditorAction coroutineScope = this.coroutineScope;
        unnamed.HapticFeedbackHelper viewConfiguration = this.viewConfiguration;
        EditorAction density = this.density;
        Illllllllllllllllllll_2 offsetState = this.offsetState;
        Illllllllllllllllllll_2 scaleState = this.scaleState;
        Illllllllllllllllllll_2 rotationState = this.rotationState;
        Illllllllllllllllllll_2 panState = this.panState;
        Illllllllllllllllllll_2 zoomState = this.zoomState;
        app.snap.SnapFeedbackConfig onTransform = this.onTransform;
        EditorHook bounds = this.bounds;
        Illllllllllllllllllll_2 enabledState = this.enabledState;
        Illlllllllllllllllllllll animationSpec = this.animationSpec;
        Illllllllllllllllllll_2 clipState = this.clipState;
        Illllllllllllllllllll_2 alphaState = this.alphaState;
        // Argument order must match RotateGestureSuspendLambda's parameters. Most of them share
        // the type Illllllllllllllllllll_2, so a swapped pair still compiles but wires the wrong
        // state. A new instance per call means no gesture state carries over between runs.
        RotateGestureSuspendLambda gesture = new RotateGestureSuspendLambda(coroutineScope, viewConfiguration, density, offsetState, scaleState, rotationState, panState, zoomState, onTransform, bounds, enabledState, animationSpec, clipState, alphaState, sizeState, null);
        // The scope must also be a Kkkk; any other PointerInputScope throws ClassCastException
        // here.
        Object result = ((Kkkk) scope).OO0000000(gesture, continuation);
        // The suspension marker has to go back to the caller unchanged so the coroutine can resume
        // later. Only a completed run reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
