// Stand-in under the tree's package `res`: hands on to AndroidX core's ColorStateListInflaterCompat.
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListInflaterCompat {
    private ColorStateListInflaterCompat() {
    }

    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(r, parser, theme);
    }
}
