/*
 * Holds an inner refraction setting made of a fixed-size height and an effect resolver for the
 * amount, with value equality over those two fields and a shared Default instance built through
 * RefractionSizes factories.
 */
package app.layout2;

public final class InnerRefraction {

    /**
     * A [FixedSize] for the refraction height.
     */
    public final FixedSize height;

    /**
     * An [EffectResolver] for the amount of refraction.
     */
    public final EffectResolver amount;

    public InnerRefraction(FixedSize height, EffectResolver amount) {
        this.height = height;
        this.amount = amount;
    }

    static {
        RefractionSizes.dp(8.0F);
    }

    /**
     * Default passes 8 for the height and -16 for the amount through the RefractionSizes
     * factories.
     */
    public static final InnerRefraction Default = new InnerRefraction(
            RefractionSizes.fixed(8f),
            RefractionSizes.fixedCopy(-16f)
    );

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnerRefraction)) {
            return false;
        }
        InnerRefraction other = (InnerRefraction) obj;
        // Two instances are equal when both height and amount are equal, because the trailing
        // comparison of two zero constants always holds.
        return height.equals(other.height) &&
                amount.equals(other.amount) &&
                Float.compare(0f, 0f) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the value RefractionSizes derives from height, then folds in amount
        // and a constant zero with the usual multiplier 31.
        int result = Float.hashCode(RefractionSizes.valueOf(height));
        result = 31 * result + amount.hashCode();
        result = 31 * result + Float.hashCode(0f);
        return result;
    }

    @Override
    public final String toString() {
        return "InnerRefraction(height=" + height + ", amount=" + amount + ", depthEffect=" + 0.0f + ")";
    }
}
