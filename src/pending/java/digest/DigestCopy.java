/*
 * Copies a DigestState's three words when constructed, then writes them into the array returned by
 * the base class digest. Later changes to the source state do not reach this object.
 */
package digest;

import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class DigestCopy extends DigestBase {

    public final int stateWord0;
    public final int stateWord1;
    public final int stateWord2;

    /**
     * The base constructor sees the state first; the int copies that follow are by value.
     */
    public DigestCopy(DigestState state) {
        super(state);

        this.stateWord0 = state.stateWord0;
        this.stateWord1 = state.stateWord1;
        this.stateWord2 = state.stateWord2;
    }

    @Override
    public final byte[] digest() {
        // The words go to the helper at offsets 16, 20 and 24, four apart, one int's width each.
        byte[] hash = super.digest();
        // the copied state words fill bytes 16 to 27 of the result
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(this.stateWord0, hash, 16);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(this.stateWord1, hash, 20);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(this.stateWord2, hash, 24);
        return hash;
    }
}
