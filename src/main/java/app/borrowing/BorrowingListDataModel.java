/*
 * Wraps the list of items shown by BorrowingFragment as a value object. equals compares the lists
 * with Objects.equals, and both hashCode and toString delegate to the list.
 */
package app.borrowing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Items shown in the list of BorrowingFragment.
 */
public final class BorrowingListDataModel {
  public final List items;

  /**
   * The list is kept as passed, so later changes made through the caller's reference affect equals
   * and hashCode.
   */
  public BorrowingListDataModel(ArrayList items) {
    this.items = items;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BorrowingListDataModel)) {
      return false;
    }
    var data = (BorrowingListDataModel) other;

    if (!Objects.equals(items, data.items)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }

  @Override
  public String toString() {
    return "BorrowingListDataModel(items=" + items + ")";
  }
}
