/*
 * Builds the matrix that maps a view's coordinates into those of one of its ancestors, by
 * prepending each level's offset from the ancestor downward.
 */
package app.view.util2;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {

    public static final ThreadLocal parentOffsetMatrix = new ThreadLocal();
    public static final ThreadLocal tempMatrix = new ThreadLocal();

    public static void offsetDescendantMatrix(ViewParent viewParent, View view, Matrix outMatrix) {
        ViewParent parent = view.getParent();
        // Stops at the ancestor or at a parent that is not a View; the second case is reached when
        // viewParent is not above view.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            offsetDescendantMatrix(viewParent, view2, outMatrix);
            outMatrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // For a view at left 10, top 20, whose parent is the ancestor and whose own matrix is
        // identity, an identity outMatrix becomes translate(10, 20).
        outMatrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            outMatrix.preConcat(view.getMatrix());
        }
    }
}
