package app.borrowing;

/**
 * Margin sizes used by {@link SizeAttributes}.
 */
public enum MarginSize {
  /**
   * Declaration order fixes each constant's ordinal.
   */
  NONE,
  SMALL,
  REGULAR,
  LARGE;
}
