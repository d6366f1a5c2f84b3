/*
 * Six fixed int constants for splash-screen attributes, in a class that cannot be instantiated.
 * The two with inline initialisers are compile-time constants that callers copy at build time,
 * while the four set in the static block are read from this class at run time.
 */
package app.splashscreen;

public abstract class SplashScreenAttributes {
    public static final int postSplashScreenTheme;
    public static final int splashScreenIconSize;
    public static final int windowSplashScreenAnimatedIcon;
    public static final int windowSplashScreenAnimationDuration = 2130969816;
    public static final int windowSplashScreenBackground;
    public static final int windowSplashScreenIconBackgroundColor = 2130969818;

    static {
        postSplashScreenTheme = 2130969456;
        splashScreenIconSize = 2130969562;
        windowSplashScreenAnimatedIcon = 2130969815;
        windowSplashScreenBackground = 2130969817;
    }
}
