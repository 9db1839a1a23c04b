/*
 * Receives each new phase through its single abstract callback, onPhase.
 */
package app.phase;

public abstract class PhaseListener {

  public abstract void onPhase(Phase newPhase);
}
