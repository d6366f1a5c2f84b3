/*
 * Attribute arrays for obtainAttributes, each paired with the index of its entry; every array
 * holds one attribute, so each index is 0.
 */
package navigation;

public abstract class NavigationStyleables {
    public static final int DialogFragmentNavigator_android_name = 0;
    public static final int[] DialogFragmentNavigator = {android.R.attr.name};
    public static final int FragmentNavigator_android_name = 0;
    public static final int[] FragmentNavigator = {android.R.attr.name};
    public static final int NavHostFragment_defaultNavHost = 0;
    public static final int[] NavHostFragment = {2130968920};
}
