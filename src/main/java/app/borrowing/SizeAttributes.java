package app.borrowing;

/**
 * Holds a margin size and a padding size.
 */
public final class SizeAttributes {
  public final MarginSize margin;
  public final PaddingSize padding;
  /** The margin size under the name the sized label's binding reads it by. */
  public final MarginSize size;

  public SizeAttributes(MarginSize margin, PaddingSize padding) {
    this.margin = margin;
    this.padding = padding;
    this.size = margin;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SizeAttributes)) {
      return false;
    }
    var attributes = (SizeAttributes) other;
    if (margin != attributes.margin) {
      return false;
    }
    if (padding != attributes.padding) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, margin hash m and padding hash p give m × 31 + p. A null field makes this throw
    // NullPointerException, though equals accepts nulls.
    return (margin.hashCode() * 31) + padding.hashCode();
  }

  @Override
  public String toString() {
    return "SizeAttributes(margin=" + margin + ", padding=" + padding + ")";
  }
}
