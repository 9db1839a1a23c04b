/*
 * Pairs two long counters, home and local, as an immutable value compared and hashed field by
 * field.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

public final class ReadVersion {
    public final long home;
    public final long local;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadVersion)) {
            return false;
        }
        ReadVersion readVersion = (ReadVersion) other;
        // Both counters must match, so an equal home with a different local gives unequal
        // versions.
        return this.home == readVersion.home && this.local == readVersion.local;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for home=1 and local=2 the hash is
        // 1*31+2 = 33.
        return (Long.hashCode(this.home) * 31) + Long.hashCode(this.local);
    }

    @Override
    public final String toString() {
        return "ReadVersion(home=" + this.home + ", local=" + this.local + ")";
    }

    public ReadVersion(long home, long local) {
        this.home = home;
        this.local = local;
    }
}
