package app.stream.source.network.request;

/**
 * Base class of key factories
 */
public abstract class BaseKeyFactory {
}
