/*
 * Reads one Variant element of a layout XML into a constraint-set resource id and up to four size
 * bounds, then tests a width and height against those bounds. The constructor fills the fields
 * from styled attributes, and matches only reads them. A NaN bound means that side has no limit.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

public final class ConstraintVariant {

    public int constraintsId;

    public float minWidth;
    public float maxWidth;
    public float minHeight;
    public float maxHeight;

    public ConstraintVariant(final Context context, final XmlResourceParser attrs) {
        // NaN marks each bound as unset and -1 marks no constraints id, so any attribute absent
        // from the XML leaves its side open.
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.constraintsId = -1;

        final AttributeSet attributeSet = Xml.asAttributeSet(attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ConstraintLayoutStyleable.Variant);
        final int attrCount = typedArray.getIndexCount();

        for (int i = 0; i < attrCount; ++i) {
            final int attr = typedArray.getIndex(i);
            if (attr == ConstraintLayoutStyleable.Variant_constraints) {
                // The current id, which starts at -1, is the fallback when the attribute holds no
                // resource.
                this.constraintsId = typedArray.getResourceId(attr, constraintsId);
                final String typeName = context.getResources().getResourceTypeName(constraintsId);
                final String entryName = context.getResources().getResourceName(constraintsId);
                "layout".equals(typeName);
            } else if (attr == ConstraintLayoutStyleable.Variant_region_heightLessThan) {
                // The LessThan attributes set the upper bounds and the MoreThan ones the lower
                // bounds; getDimension returns each value already converted to pixels.
                this.maxHeight = typedArray.getDimension(attr, this.maxHeight);
            } else if (attr == ConstraintLayoutStyleable.Variant_region_heightMoreThan) {
                this.minHeight = typedArray.getDimension(attr, this.minHeight);
            } else if (attr == ConstraintLayoutStyleable.Variant_region_widthLessThan) {
                this.maxWidth = typedArray.getDimension(attr, this.maxWidth);
            } else if (attr == ConstraintLayoutStyleable.Variant_region_widthMoreThan) {
                this.minWidth = typedArray.getDimension(attr, this.minWidth);
            } else {
                // Any other attribute is only logged at verbose level and otherwise ignored.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }

        // The TypedArray goes back to the pool and must not be touched after this.
        typedArray.recycle();
    }

    /**
     * Bounds are inclusive, and NaN ones are skipped. With minWidth 600 and maxWidth unset, a
     * width of 599 fails and 600 passes, and any height passes if both height bounds are unset.
     */
    public final boolean matches(final float width, final float height) {
        if (!Float.isNaN(minWidth) && width < minWidth) return false;
        if (!Float.isNaN(minHeight) && height < minHeight) return false;
        if (!Float.isNaN(maxWidth) && width > maxWidth) return false;
        if (!Float.isNaN(maxHeight) && height > maxHeight) return false;
        return true;
    }
}
