package app.io;

import androidx.collection.Wwwwwwwwwwwwwwwwwwwwww;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class FeatureRecord {
    public String         featureTag;
    /**
     * Only featureTag is passed to toString; featureParams never appears in the string.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 featureParams;

    @Override
    public final String toString() {
        return Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww("FeatureRecord[featureTag=", this.featureTag, "]");
    }
}
