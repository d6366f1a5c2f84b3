/*
 * Takes the saved-state holder that Hilt supplies and builds an ActivityComponentImpl over the app
 * component given to the constructor. savedStateHandleHolder(...) has to be called before build().
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component, one per activity that survives configuration changes.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerAppComponent appComponent;
  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder throws NullPointerException here. So a missing holder can only mean the setter
    // was skipped.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Throws IllegalStateException when savedStateHandleHolder(...) was never called. build() then
    // fails before any component is made.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityComponentImpl(appComponent);
  }
}
