/*
 * Two padding steps, paired with a margin in SizeAttributes.
 */
package app.borrowing;

public enum PaddingSize {
  SMALL,
  REGULAR;
}
