package app.layout2;

/**
 * A [FloatResolver] used for effect amounts, such as the refraction amount of [InnerRefraction].
 */
public interface EffectResolver extends FloatResolver {
}
