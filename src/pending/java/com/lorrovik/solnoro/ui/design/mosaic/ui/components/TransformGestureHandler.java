/*
 * Adapts a transform gesture to the pointer-input handler interface in the same way as
 * ScaleGestureHandler. The constructor stores the offset, scale, rotation, pan, zoom, clip, alpha
 * and size states, plus the feedback config, the bounds hook and the animation object. Each invoke
 * forwards them all into a new RotateGestureSuspendLambda, which the pointer scope runs. Unlike
 * the scale handler, the animation field here is an Illlllllllllllllllllllll rather than a
 * MutableState.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import actions.EditorAction;
import actions.EditorHook;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Illlllllllllllllllllllll;
import androidx.compose.ui.input.pointer.Kkkk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformGestureHandler implements PointerInputEventHandler {
    public final EditorAction coroutineScope;
    public final unnamed.HapticFeedbackHelper viewConfiguration;
    public final EditorAction density;
    public final MutableState offsetState;
    public final MutableState scaleState;
    public final MutableState rotationState;
    public final MutableState panState;
    public final MutableState zoomState;
    public final app.snap.SnapFeedbackConfig onTransform;
    public final EditorHook bounds;
    public final MutableState enabledState;
    public final Illlllllllllllllllllllll animationSpec;
    public final MutableState clipState;
    public final MutableState alphaState;
    /**
     * sizeState comes last in both the constructor and the gesture arguments, even though invoke
     * reads it first.
     */
    public final MutableState sizeState;

    /**
     * No argument is checked here; each is stored as given and is used only when invoke runs.
     */
    public TransformGestureHandler(EditorAction coroutineScope, unnamed.HapticFeedbackHelper viewConfiguration, EditorAction density, MutableState offsetState, MutableState scaleState, MutableState rotationState, MutableState panState, MutableState zoomState, app.snap.SnapFeedbackConfig onTransform, EditorHook bounds, MutableState enabledState, Illlllllllllllllllllllll animationSpec, MutableState clipState, MutableState alphaState, MutableState sizeState) {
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
        // The locals mirror the fields, except that sizeState is read first. Only the order of the
        // gesture's argument list matters.
        MutableState sizeState = this.sizeState;
        EditorAction coroutineScope = this.coroutineScope;
        unnamed.HapticFeedbackHelper viewConfiguration = this.viewConfiguration;
        EditorAction density = this.density;
        MutableState offsetState = this.offsetState;
        MutableState scaleState = this.scaleState;
        MutableState rotationState = this.rotationState;
        MutableState panState = this.panState;
        MutableState zoomState = this.zoomState;
        app.snap.SnapFeedbackConfig onTransform = this.onTransform;
        EditorHook bounds = this.bounds;
        MutableState enabledState = this.enabledState;
        Illlllllllllllllllllllll animationSpec = this.animationSpec;
        MutableState clipState = this.clipState;
        MutableState alphaState = this.alphaState;
        // Each invoke builds a fresh gesture, so state kept inside it does not carry over between
        // calls; lasting changes go through the shared MutableState fields. The trailing null
        // fills the gesture's last constructor parameter.
        RotateGestureSuspendLambda gesture = new RotateGestureSuspendLambda(coroutineScope, viewConfiguration, density, offsetState, scaleState, rotationState, panState, zoomState, onTransform, bounds, enabledState, animationSpec, clipState, alphaState, sizeState, null);
        // The cast throws ClassCastException unless the scope is a Kkkk; the call gets the gesture
        // and the caller's continuation.
        Object result = ((Kkkk) scope).OO0000000(gesture, continuation);
        // A suspended marker is returned unchanged so the caller suspends and is resumed later.
        // Otherwise the work completed without suspending, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
