/*
 * Takes the activity that Hilt passes in, then builds that activity's component as a
 * ViewModelComponentImpl. That component shares the app component and the activity-retained
 * component given to the constructor. activity(...) must be called before build().
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity from the app and activity-retained components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerAppComponent appComponent;
  public final ActivityComponentImpl activityRetainedComponent;
  public Activity activity;

  public ActivityCBuilder(DaggerAppComponent appComponent, ActivityComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityCBuilder activity(Activity activity) {
    // A null activity throws NullPointerException at this call. So the field is either unset or
    // non-null.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws IllegalStateException when activity(...) was never called. No component is built in
    // that case.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ViewModelComponentImpl(appComponent, activityRetainedComponent);
  }
}
