package app.webview;

import com.selsanex.core.datamodels.webcontent.WebContentPostType;

/**
 * The switch map of the web content pager's presenter choice (OnboardingPagerAdapter type 1):
 * blogs are case 1, news case 2.
 */
public abstract class WebContentPostTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by enum ordinal; entries left at 0 mean the constant has no case in the switch.
        int[] mapping = new int[WebContentPostType.values().length];
        try {
            mapping[WebContentPostType.BLOGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebContentPostType.NEWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
