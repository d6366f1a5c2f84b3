package items

import app.borrowing.NavigationTarget

/** A borrowing list row that can lead to a web flow when clicked. */
interface SavedSearchesListRowItem {
  val navigationTarget: NavigationTarget?
}
