/*
 * Holds three mutable words, zeroed on creation, that DigestCopy and Show copy.
 */
package digest;

public final class DigestState extends DigestBase {

    public int stateWord0;
    public int stateWord1;
    public int stateWord2;

    public DigestState(int i) {
        // Argument 1 passes 0; anything else passes 1.
        super(i == 1 ? 0 : 1);

        this.stateWord0 = 0;
        this.stateWord1 = 0;
        this.stateWord2 = 0;
    }
}
