/*
 * Adapts a scale gesture to the pointer-input handler interface. The constructor captures the
 * states, scale limits, feedback config, start values, key list and callback. Each invoke packs
 * them into a fresh StickerScaleGesture and hands it to the pointer scope to run. The MutableState
 * objects are shared with whoever built the handler, so updates made through them are visible
 * outside. The primitive fields stay fixed for the handler's life.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import actions.EditorAction;
import actions.EditorHook;
import actions.EditorListener;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.Kkkk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScaleGestureHandler implements PointerInputEventHandler {
    public final EditorAction coroutineScope;
    public final ScalePivot pivot;
    public final EditorListener density;
    public final unnamed.HapticFeedbackHelper viewConfiguration;
    public final EditorAction offsetState;
    public final MutableState scaleState;
    public final MutableState rotationState;
    public final MutableState panState;
    public final MutableState zoomState;
    public final MutableState clipState;
    public final MutableState enabledState;
    public final MutableState animationSpec;
    public final MutableState alphaState;
    /**
     * Forwarded unchanged to the gesture; this class applies no check or ordering between the
     * minimum and the maximum.
     */
    public final float scaleMin;
    public final float scaleMax;
    public final app.snap.SnapFeedbackConfig onScale;
    /**
     * Start coordinates and rotation are copied by value at construction, so every later invoke
     * passes the same numbers.
     */
    public final float startX;
    public final float startY;
    public final float rotation;
    /**
     * Stored by reference here, not copied, so the gesture sees any later changes the owner makes
     * to this list.
     */
    public final List excludedKeys;
    public final EditorHook callback;

    public ScaleGestureHandler(
            EditorAction coroutineScope,
            ScalePivot pivot,
            EditorListener density,
            unnamed.HapticFeedbackHelper viewConfiguration,
            EditorAction offsetState,
            MutableState scaleState,
            MutableState rotationState,
            MutableState panState,
            MutableState zoomState,
            MutableState clipState,
            MutableState enabledState,
            MutableState animationSpec,
            MutableState alphaState,
            float scaleMin,
            float scaleMax,
            app.snap.SnapFeedbackConfig onScale,
            float startX,
            float startY,
            float rotation,
            List excludedKeys,
            EditorHook callback
    ) {

        super();

        this.coroutineScope = coroutineScope;
        this.pivot = pivot;
        this.density = density;
        this.viewConfiguration = viewConfiguration;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.panState = panState;
        this.zoomState = zoomState;
        this.clipState = clipState;
        this.enabledState = enabledState;
        this.animationSpec = animationSpec;
        this.alphaState = alphaState;
        this.scaleMin = scaleMin;
        this.scaleMax = scaleMax;
        this.onScale = onScale;
        this.startX = startX;
        this.startY = startY;
        this.rotation = rotation;
        this.excludedKeys = excludedKeys;
        this.callback = callback;
    }

    // Runs the scale gesture coroutine inside the pointer-event scope.
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Fields are read into locals first. The callback is read first but passed last, so the
        // gesture argument order must follow the gesture constructor's parameter order, not the
        // order of these reads.
        EditorHook callback = this.callback;
        EditorAction coroutineScope = this.coroutineScope;
        ScalePivot pivot = this.pivot;
        EditorListener density = this.density;
        unnamed.HapticFeedbackHelper viewConfiguration = this.viewConfiguration;
        EditorAction offsetState = this.offsetState;
        MutableState scaleState = this.scaleState;
        MutableState rotationState = this.rotationState;
        MutableState panState = this.panState;
        MutableState zoomState = this.zoomState;
        MutableState clipState = this.clipState;
        MutableState enabledState = this.enabledState;
        MutableState animationSpec = this.animationSpec;
        MutableState alphaState = this.alphaState;
        float scaleMin = this.scaleMin;
        float scaleMax = this.scaleMax;
        app.snap.SnapFeedbackConfig onScale = this.onScale;
        float startX = this.startX;
        float startY = this.startY;
        float rotation = this.rotation;
        List excludedKeys = this.excludedKeys;
        // A new gesture is built on every invoke, so state held inside it lasts for one call only.
        // Anything that must persist travels through the shared MutableState fields. The trailing
        // null fills the gesture's final constructor parameter.
        StickerScaleGesture gesture = new StickerScaleGesture(coroutineScope, pivot, density, viewConfiguration, offsetState, scaleState, rotationState, panState, zoomState, clipState, enabledState, animationSpec, alphaState, scaleMin, scaleMax, onScale, startX, startY, rotation, excludedKeys, callback, null);
        // The cast throws ClassCastException unless the scope really is a Kkkk. The call receives
        // the gesture together with the caller's continuation.
        Object result = ((Kkkk) scope).OO0000000(gesture, continuation);
        // A COROUTINE_SUSPENDED result is passed back up so the caller suspends too and is resumed
        // later through the continuation. Any other result means the call finished without
        // suspending, and the handler reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
