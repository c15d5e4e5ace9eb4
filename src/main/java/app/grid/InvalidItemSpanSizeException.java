/*
 * Unchecked exception whose message reports an item span size and the allowed range, from 1 up to
 * the maximum span size.
 */
package app.grid;

public final class InvalidItemSpanSizeException extends RuntimeException {

  public InvalidItemSpanSizeException(int itemSpanSize, int maxSpanSize) {
    super(
        "Invalid item span size: " + itemSpanSize + ". Span size must be in the range: (1..."
            + maxSpanSize
            + ")");
  }
}
