package app.ui.actions;

import com.selsanex.ui.viewhelpers.NavigationFlow;

/** Switch table mapping {@link NavigationFlow} ordinals to case labels. */
public abstract class NavigationFlowMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[NavigationFlow.values().length];
    try {
      mapping[NavigationFlow.BORROWING_OVERDUE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NavigationFlow.BORROWING_FEE_OWED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NavigationFlow.BORROWING_DUE_SOON.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[NavigationFlow.BORROWING_READY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
