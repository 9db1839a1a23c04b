/*
 * Wraps a LiveData observer so it passes on a value only after the owning VersionedLiveData's
 * version has moved past the version recorded at construction, and drops null values unless the
 * owner's enabled flag is set. Equality and hashing look only at the delegate, so two wrappers
 * around the same observer count as equal whatever their owner or version.
 */
package app.lifecycle5;

import androidx.lifecycle.Observer;

import app.livedata.VersionedLiveData;

import java.util.Objects;

public final class VersionGuardedObserver implements Observer {
   public final VersionedLiveData owner;
   public final Observer delegate;
   public final int minVersion;

   public VersionGuardedObserver(VersionedLiveData owner, Observer delegate, int minVersion) {
      this.owner = owner;
      this.delegate = delegate;
      this.minVersion = minVersion;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other != null && VersionGuardedObserver.class == other.getClass() && Objects.equals(this.delegate, ((VersionGuardedObserver)other).delegate);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.delegate);
   }

   @Override
   public final void onChanged(Object value) {
      // With minVersion 3, a value arriving while the owner's version is still 3 is dropped, and
      // one arriving at version 4 is forwarded.
      VersionedLiveData liveData = this.owner;
      // only forward values newer than the version seen at registration; null only when allowed
      if (liveData.version.get() > this.minVersion && (value != null || liveData.enabled)) {
         this.delegate.onChanged(value);
      }
   }
}
