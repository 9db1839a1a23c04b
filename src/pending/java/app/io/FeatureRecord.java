/*
 * Pairs a feature tag with its feature parameters; toString shows only the tag.
 */
package app.io;

import androidx.collection.HashAndStringSteps;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class FeatureRecord {
    public String         featureTag;
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 featureParams;

    @Override
    public final String toString() {
        return HashAndStringSteps.concat("FeatureRecord[featureTag=", this.featureTag, "]");
    }
}
