// Stand-in for FancyShowCaseView of the fancyshowcaseview library (me.toptas.fancyshowcase), which
// no registry serves. Only the members this tree calls are here (the builder with focusOn and
// customView, show, hide, the queue listener, the focus position), in a plain form: show() puts
// this view, dimmed, over the whole activity window unless a showcase is already there, holding
// either the custom layout (handed to its inflate listener) or an empty title; a tap or hide()
// takes it away and tells the queue listener. The focus is the focus view's area on screen, or the
// empty spot in the middle of the screen without one.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnQueueListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    /** Tag that marks the showcase on screen, so a second one is not stacked on top of it. */
    private static final String SHOWCASE_TAG = "ShowCaseViewTag";
    /** Half-transparent black drawn over the screen behind the title. */
    private static final int DIM_COLOR = 0xBB000000;

    private OnQueueListener queueListener;
    private View focusView;
    private int customViewRes;
    private OnViewInflateListener viewInflateListener;

    /** Title settings read when the title layout is filled in (the library keeps them as B). */
    public final Properties B = new Properties();
    /** Typeface and spanned title of the title view (the library keeps them as C). */
    public final AndroidProperties C = new AndroidProperties();
    /** Where the focus is on screen (the library keeps it as z). */
    public final Presenter z = new Presenter();

    /** The title's settings; a title size of -1 keeps the size of the text appearance. */
    public static final class Properties {
        public int titleStyle;
        public int titleSize = -1;
        public int titleSizeUnit = android.util.TypedValue.COMPLEX_UNIT_SP;
        public int titleGravity = android.view.Gravity.CENTER;
        public boolean fitSystemWindows;
        public String title;
        public boolean autoPosText;
    }

    public static final class AndroidProperties {
        public android.graphics.Typeface typeface;
        public android.text.Spanned spannedTitle;
    }

    /** The focus area of this showcase and the window it is shown in. */
    public final class Presenter {
        public FocusShape focusShape = FocusShape.CIRCLE;

        public int getFocusCenterY() {
            return FancyShowCaseView.this.getFocusCenterY();
        }

        public int getFocusHeight() {
            return FancyShowCaseView.this.getFocusHeight();
        }

        /** Radius of a circular focus: half the focus view's diagonal. */
        public int getFocusRadius() {
            return focusView == null ? 0 : (int) (Math.hypot(focusView.getWidth(), focusView.getHeight()) / 2);
        }

        public int getWindowHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }

    public FancyShowCaseView(Context context) {
        this(context, null);
    }

    public FancyShowCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final OnQueueListener getQueueListener() {
        return queueListener;
    }

    public final void setQueueListener(OnQueueListener queueListener) {
        this.queueListener = queueListener;
    }

    /** Horizontal centre of the focus: the focus view's centre, or the middle of the screen. */
    public final int getFocusCenterX() {
        if (focusView == null) {
            return getResources().getDisplayMetrics().widthPixels / 2;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        return location[0] + focusView.getWidth() / 2;
    }

    /** Vertical centre of the focus: the focus view's centre, or the middle of the screen. */
    public final int getFocusCenterY() {
        if (focusView == null) {
            return getResources().getDisplayMetrics().heightPixels / 2;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        return location[1] + focusView.getHeight() / 2;
    }

    /** Height of the focus: the focus view's height, or empty without one. */
    public final int getFocusHeight() {
        return focusView != null ? focusView.getHeight() : 0;
    }

    /**
     * Adds this view over the activity's content. Nothing happens when the view is already
     * attached, when its activity is finishing, or when another showcase is on screen.
     */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || getParent() != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (root.findViewWithTag(SHOWCASE_TAG) != null) {
            return;
        }
        setTag(SHOWCASE_TAG);
        setBackgroundColor(DIM_COLOR);
        setClickable(true);
        if (customViewRes != 0) {
            if (getChildCount() == 0) {
                View custom = LayoutInflater.from(getContext()).inflate(customViewRes, this, false);
                addView(custom);
                if (viewInflateListener != null) {
                    viewInflateListener.onViewInflated(custom);
                }
            }
        } else if (findViewById(R.id.fcsv_title_container) == null) {
            RelativeLayout titleContainer = new RelativeLayout(getContext());
            titleContainer.setId(R.id.fcsv_title_container);
            TextView title = new TextView(getContext());
            title.setId(R.id.fscv_title);
            titleContainer.addView(title, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(titleContainer, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setOnClickListener(view -> hide());
        root.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes this view off the screen and tells the queue listener, if any, to go on. */
    public void hide() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        setTag(null);
        if (queueListener != null) {
            queueListener.onNext();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Builds a showcase for an activity. */
    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view the showcase focuses on; null leaves the focus in the middle of the screen. */
        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        /** A layout shown in the showcase instead of the title; the listener fills it once inflated. */
        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            this.customViewRes = layoutResource;
            this.viewInflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            FancyShowCaseView view = new FancyShowCaseView(activity);
            view.focusView = focusView;
            view.customViewRes = customViewRes;
            view.viewInflateListener = viewInflateListener;
            return view;
        }
    }
}
