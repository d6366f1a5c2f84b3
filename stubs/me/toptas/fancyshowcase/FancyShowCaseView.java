// Stand-in for FancyShowCaseView of the fancyshowcaseview library (me.toptas.fancyshowcase), which
// no registry serves. Only the members this tree calls are here (show, hide, the queue listener,
// the focus position), in a plain form: show() puts this view, dimmed and holding an empty title,
// over the whole activity window unless a showcase is already there; a tap or hide() takes it away
// and tells the queue listener. No focus view can be set here, so the focus is the empty spot in
// the middle of the screen, as with a showcase built without one.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnQueueListener;

public class FancyShowCaseView extends FrameLayout {
    /** Tag that marks the showcase on screen, so a second one is not stacked on top of it. */
    private static final String SHOWCASE_TAG = "ShowCaseViewTag";
    /** Half-transparent black drawn over the screen behind the title. */
    private static final int DIM_COLOR = 0xBB000000;

    private OnQueueListener queueListener;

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

    /** Horizontal centre of the focus: the middle of the screen. */
    public final int getFocusCenterX() {
        return getResources().getDisplayMetrics().widthPixels / 2;
    }

    /** Vertical centre of the focus: the middle of the screen. */
    public final int getFocusCenterY() {
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    /** Height of the focus, which is empty without a focus view. */
    public final int getFocusHeight() {
        return 0;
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
        if (findViewById(R.id.fcsv_title_container) == null) {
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
}
