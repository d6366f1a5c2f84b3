/*
 * Decides whether a FancyShowCaseView should appear, and attaches and builds it on screen; `kind`
 * picks which of the two jobs `run` does. With `kind` 0 it reads a boolean under the props'
 * `prefKey` from the SharedPreferences held by the presenter's ClearListener. If that flag is set,
 * it hands over to the props' `nextAction`. If not, it runs a ShowCaseTask at once, or after the
 * focus target has been laid out. With any other `kind`, it attaches the view full size unless a
 * view tagged "ShowCaseViewTag" is already in the activity's root, then adds the focus overlay and
 * a layout, and starts the entry animation. It ends by setting the same `prefKey` flag, which
 * makes later `kind` 0 runs skip the showcase.
 */
package app.tooltip;

import app.spotlight.LazyInitializer;

import app.spotlight.ShowCasePresenter;
import app.spotlight.ShowCaseProps;
import app.spotlight.FocusState;
import app.spotlight.AnimationHolder;
import app.spotlight.ShowCaseAnimation;

import app.support2.ActivityViewUtils;
import app.support2.ViewPostUtils;

import app.support4.LazyViewModel;

import app.support3.AnimationPresenter;

import app.ui2.ValueHolder;

import app.prefs.ClearListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TouchListener;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.internal.FancyImageView;
import me.toptas.fancyshowcase.listener.OnQueueListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

import app.showcase.ShowCaseTask;
import app.showcase.ShowCaseIds;
import app.showcase.ShowCaseLayouts;

public final class ShowCaseRunnable implements Runnable {

    /**
     * Only 0 is tested; every other value, not just 1, takes the attach branch.
     */
    public final int kind;
    /**
     * The view whose lateinit `presenter`, `activity` and `animationPresenter` are read; reading
     * one that is still unset throws through Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final FancyShowCaseView showCaseView;

    public ShowCaseRunnable(FancyShowCaseView fancyShowCaseView, int i) {
        this.kind = i;
        this.showCaseView = fancyShowCaseView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FancyShowCaseView presenter = this.showCaseView;
        switch (i) {
            case 0:
                ShowCasePresenter casePresenter = presenter.presenter;
                if (casePresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    // Never reached, because the Intrinsics call always throws; the `throw null`
                    // only ends the branch for Java's flow analysis, and the same pairing recurs
                    // below.
                    throw null;
                }
                // Built before the shown-flag check so that the immediate path and the deferred
                // path run the same task object.
                ShowCaseTask showCaseTask = new ShowCaseTask(presenter, 3);
                ShowCaseProps showCaseProps = casePresenter.props;
                String prefKey = showCaseProps.prefKey;
                ClearListener clearListener = casePresenter.clearListener;
                clearListener.getClass();
                String shownKey = prefKey == null ? "" : prefKey;
                // Already shown once: skip straight to the next action
                if (((SharedPreferences) clearListener.value).getBoolean(shownKey, false)) {
                    // With no `nextAction`, an already-shown showcase leads to nothing at all.
                    OnQueueListener nextAction = showCaseProps.nextAction;
                    if (nextAction != null) {
                        nextAction.onNext();
                    }
                } else {
                    FocusState focusState = showCaseProps.focusState;
                    // A focus target without a size yet is shown once it has been laid out
                    if (focusState != null && focusState.getFocusWidth() == 0 && focusState.getFocusHeight() == 0) {
                        // Read again and null-checked before its `target` is used.
                        FocusState focusState2 = showCaseProps.focusState;
                        if (focusState2 != null) {
                            // The task goes through two LazyInitializer layers before
                            // ViewPostUtils.postWhenLaidOut gets it with the target view.
                            LazyInitializer lazyInitializer = new LazyInitializer(showCaseTask, 1);
                            LazyInitializer lazyInitializer2 = new LazyInitializer(lazyInitializer, 0);
                            ViewPostUtils.postWhenLaidOut(focusState2.target, lazyInitializer2);
                        }
                    } else {
                        // Reached when there is no focus target, or when its width or its height
                        // is nonzero; a 0 by 40 target, for example, runs at once.
                        showCaseTask.execute();
                    }
                }
                break;
            default:
                Activity activity = presenter.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // For a finishing activity, nothing is attached and the run does nothing.
                if (!activity.isFinishing()) {
                    Activity activity2 = presenter.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Searched from the activity's root view, so a showcase already added in any
                    // container blocks this one.
                    FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) ActivityViewUtils.getRootView(activity2).findViewWithTag("ShowCaseViewTag");
                    presenter.setClickable(!presenter.props.clickable);
                    // Only attach when no showcase is on screen yet
                    if (fancyShowCaseView == null) {
                        // This tag is what the root lookup above finds on later runs, which keeps
                        // at most one showcase attached; -1 by -1 is MATCH_PARENT in both
                        // directions.
                        presenter.setTag("ShowCaseViewTag");
                        presenter.setId(ShowCaseIds.fscv_id);
                        presenter.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        ViewGroup viewGroup = presenter.container;
                        // With no container, the view is configured below but never added to the
                        // hierarchy.
                        if (viewGroup != null) {
                            viewGroup.addView(presenter);
                        }
                        presenter.setOnTouchListener(new TouchListener(1, presenter));
                        ShowCasePresenter showCasePresenter = presenter.presenter;
                        if (showCasePresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // A shape the presenter already holds sets the view's focus centre before
                        // the props are applied.
                        if (showCasePresenter.hasShape) {
                            presenter.focusCenterX = showCasePresenter.centerX;
                            presenter.focusCenterY = showCasePresenter.centerY;
                        }
                        ShowCaseProps showCaseProps2 = showCasePresenter.props;
                        int centerX = showCaseProps2.centerX;
                        int centerY = showCaseProps2.centerY;
                        int roundRectWidth = showCaseProps2.roundRectWidth;
                        // A rounded rectangle is taken only when both sides are positive; a width
                        // of 200 with a height of 0 leaves the shape as it was.
                        if (roundRectWidth > 0 && showCaseProps2.roundRectHeight > 0) {
                            showCasePresenter.centerX = centerX;
                            showCasePresenter.centerY = centerY;
                            showCasePresenter.width = roundRectWidth;
                            showCasePresenter.height = showCaseProps2.roundRectHeight;
                            showCasePresenter.shape = FocusShape.ROUNDED_RECTANGLE;
                            showCasePresenter.hasShape = true;
                        }
                        int circleRadius = showCaseProps2.circleRadius;
                        // Checked after the rectangle, so props with a 200 by 80 rectangle and
                        // radius 50 end as CIRCLE with radius 50, while the stored width 200 and
                        // height 80 remain.
                        if (circleRadius > 0) {
                            showCasePresenter.centerX = centerX;
                            showCasePresenter.radius = circleRadius;
                            showCasePresenter.centerY = centerY;
                            showCasePresenter.shape = FocusShape.CIRCLE;
                            showCasePresenter.hasShape = true;
                        }
                        int defaultFlags = FancyImageView.DEFAULT_FLAGS;
                        Activity activity3 = presenter.activity;
                        if (activity3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        ShowCaseProps showCaseProps3 = presenter.props;
                        if (showCasePresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(showCaseProps3, "props");
                        FancyImageView fancyImageView = new FancyImageView(activity3, null, 0, 0);
                        // Fixed starting values for the focus animation are set before the paints
                        // are initialised and before the props' colours, border, step and corner
                        // radius are applied.
                        fancyImageView.focusAnimationValue = 1.0;
                        fancyImageView.focusScale = 1.0;
                        fancyImageView.focusPadding = 20;
                        fancyImageView.animationGrowing = true;
                        fancyImageView.initPaints();
                        fancyImageView.setPresenter$fancyshowcaseview_release(showCasePresenter);
                        fancyImageView.setBgColor(showCaseProps3.backgroundColor);
                        fancyImageView.setFocusAnimationMaxValue(showCaseProps3.focusAnimationMaxValue);
                        fancyImageView.setFocusAnimationStep(showCaseProps3.focusAnimationStep);
                        fancyImageView.setFocusAnimationEnabled(showCaseProps3.focusAnimationEnabled);
                        fancyImageView.setFocusBorderColor(showCaseProps3.focusBorderColor);
                        fancyImageView.setFocusBorderSize(showCaseProps3.focusBorderSize);
                        fancyImageView.setRoundRectRadius(showCaseProps3.roundRectRadius);
                        FancyImageView.configure(fancyImageView);
                        fancyImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        // Added before the layout, so the inflated layout is drawn above the
                        // overlay.
                        presenter.addView(fancyImageView);
                        int layoutId = showCaseProps3.layoutId;
                        int binderType = 17;
                        // A `layoutId` of 0 means no custom layout, so the default title layout is
                        // inflated and bound by a ValueHolder; otherwise the props' layout is
                        // inflated and given to `customView` if one is set.
                        if (layoutId == 0) {
                            int titleLayout = ShowCaseLayouts.fancy_showcase_view_layout_title;
                            ValueHolder valueHolder = new ValueHolder(binderType, presenter);
                            Activity activity4 = presenter.activity;
                            if (activity4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            // Inflated without attaching and then added by hand, so the listener
                            // receives a view that is already a child of the showcase.
                            View viewInflate = activity4.getLayoutInflater().inflate(titleLayout, (ViewGroup) presenter, false);
                            if (viewInflate != null) {
                                presenter.addView(viewInflate);
                                valueHolder.onViewInflated(viewInflate);
                            }
                        } else {
                            OnViewInflateListener customView = showCaseProps3.customView;
                            Activity activity5 = presenter.activity;
                            if (activity5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            View viewInflate2 = activity5.getLayoutInflater().inflate(layoutId, (ViewGroup) presenter, false);
                            if (viewInflate2 != null) {
                                presenter.addView(viewInflate2);
                                if (customView != null) {
                                    customView.onViewInflated(viewInflate2);
                                }
                            }
                        }
                        AnimationPresenter animationPresenter = presenter.animationPresenter;
                        if (animationPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("animationPresenter");
                            throw null;
                        }
                        // A ShowCaseAnimation is deferred to a ShowCaseTask that runs once the
                        // showcase is laid out; any other Animation starts at once, and a null one
                        // gives no entry animation.
                        Animation animation = ((AnimationHolder) animationPresenter.properties).animation;
                        if (animation != null) {
                            if (animation instanceof ShowCaseAnimation) {
                                ((AnimationPresenter) animationPresenter.delegate).getClass();
                                ViewPostUtils.postWhenLaidOut(presenter, new ShowCaseTask(presenter, 0));
                            } else {
                                presenter.startAnimation(animation);
                            }
                        }
                        ShowCasePresenter showCasePresenter2 = presenter.presenter;
                        if (showCasePresenter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        String str = presenter.props.prefKey;
                        // Remember that this showcase has been shown
                        if (str != null) {
                            ClearListener clearListener2 = showCasePresenter2.clearListener;
                            clearListener2.getClass();
                            SharedPreferences sharedPreferences = (SharedPreferences) clearListener2.value;
                            // If the preferences or the editor are null, nothing is recorded and
                            // the showcase can appear again; `apply` stores the flag without
                            // waiting for the write.
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    editor.putBoolean(str, true);
                                    editor.apply();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
