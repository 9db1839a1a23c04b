/*
 * Empty subtype of FragmentLifecycleObserver, so implementers take on only its contract.
 */
package app.lifecycle2;

import fragment.FragmentLifecycleObserver;

public interface BaseViewCallbacks extends FragmentLifecycleObserver {
}
