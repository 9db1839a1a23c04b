/*
 * Immutable value holding an id and two retire references, compared and hashed by all three
 * fields.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import com.lorrovik.solnoro.ui.main.RetireForInvalidationRef;
import com.lorrovik.solnoro.ui.main.RetireForReplacementRef;

public final class HomeBinding {
    public final long id;
    public final RetireForInvalidationRef retire;
    public final RetireForReplacementRef release;

    public HomeBinding(long id, RetireForInvalidationRef retire, RetireForReplacementRef release) {
        this.id = id;
        this.retire = retire;
        this.release = release;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof HomeBinding)) return false;
        HomeBinding o = (HomeBinding) other;
        return id == o.id
                && retire.equals(o.retire)
                && release.equals(o.release);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combine. For id 5, Long.hashCode gives 5, then 31*5 plus retire's
        // hash, then that result times 31 plus release's hash, so equal bindings always hash
        // equally.
        int result = Long.hashCode(id);
        result = 31 * result + retire.hashCode();
        result = 31 * result + release.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Binding(id=" + id + ", retire=" + retire
                + ", release=" + release + ")";
    }
}
