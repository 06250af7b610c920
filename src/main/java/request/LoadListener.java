package request;

/**
 * What a caller hands to an ad load (AbstractAdLoader.loadOrDelay) to be told of it.
 */
public interface LoadListener {
}
