/*
 * Hands the system window insets to a DrawerLayout: it stores the insets and whether the top inset
 * is positive on the layout. The layout may skip drawing only when there is neither a top inset
 * nor a background. A new layout pass is then requested, and the insets are returned with their
 * system window part consumed.
 */
package insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Hands the system window insets to a {@link DrawerLayout} and consumes them.
 */
public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
  @Override
  public WindowInsets onApplyWindowInsets(
      View view,
      final WindowInsets insets) {
    final DrawerLayout drawerLayout = (DrawerLayout) view;
    final boolean topInset = insets.getSystemWindowInsetTop() > 0;
    drawerLayout.U = insets;
    drawerLayout.V_3 = topInset;
    drawerLayout.setWillNotDraw(!topInset && drawerLayout.getBackground() == null);
    drawerLayout.requestLayout();
    return insets.consumeSystemWindowInsets();
  }
}
