/*
 * Turns an input state into a mode callback that forwards to requestMode.
 */
package com.lorrovik.solnoro.ui.compose.temporal

private class TemporalModeRequestAdapter(
  inputState: TemporalInputState,
) : (InputMode) -> Unit by inputState::requestMode
