package app.transport.scheduling;

/** Retry policy type taken by CommonUtils.executeWithRedirects. */
public interface RetryStrategy<TInput, TResult> {
}
