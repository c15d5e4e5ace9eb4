/*
 * Unchecked exception whose message reports a layout span count and states that it must be at
 * least 1.
 */
package app.grid;

import app.helpers.AppHelpers;

public final class InvalidLayoutSpansException extends RuntimeException {

  public InvalidLayoutSpansException(int layoutSpans) {
    super(AppHelpers.concatIntString("Invalid layout spans: ", layoutSpans,
        ". Span size must be at least 1."));
  }
}
