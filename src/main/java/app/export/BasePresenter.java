/*
 * Marker presenter type that observes a fragment's lifecycle and declares no members.
 */
package app.export;

import fragment.FragmentLifecycleObserver;

public interface BasePresenter extends FragmentLifecycleObserver {
}
