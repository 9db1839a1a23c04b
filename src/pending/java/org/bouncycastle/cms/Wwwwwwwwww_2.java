/*
 * Wraps one object, supplied at construction, in a public final field and adds no behavior.
 */
package org.bouncycastle.cms;

import xp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class Wwwwwwwwww_2 {
    public final wq.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww signerInfo) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = signerInfo;
    }
}
