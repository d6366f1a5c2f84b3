/*
 * Gathers the SavedStateHandle and ViewModelLifecycle for a view model and builds a
 * ProviderHolder. The ProviderHolder uses the app component and the activity-retained component
 * given to the constructor. Both setters must be called, in either order, before build().
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component that creates one view model; the view model factory calls it for every view
 * model it is asked for.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerAppComponent appComponent;
  public final ActivityComponentImpl activityRetainedComponent;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(DaggerAppComponent appComponent, ActivityComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Each setter throws NullPointerException on null. Calling a setter again replaces the value
    // it stored before.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Both requirements are checked before anything is constructed. A missing handle or lifecycle
    // throws IllegalStateException, and no ProviderHolder is made.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ProviderHolder(appComponent, activityRetainedComponent);
  }
}
