/*
 * Generic function type whose apply may throw an exception of the type chosen by the caller.
 */
package app.transport.backend;

/** A function that may throw; CommonUtils.executeWithRedirects calls it once per attempt. */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
