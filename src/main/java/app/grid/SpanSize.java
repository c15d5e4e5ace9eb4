/*
 * Immutable pair giving how many columns and how many rows one grid item covers.
 */
package app.grid;

public final class SpanSize {

  public final int spanColumns;
  public final int spanRows;

  public SpanSize(int spanColumns, int spanRows) {
    this.spanColumns = spanColumns;
    this.spanRows = spanRows;
  }
}
