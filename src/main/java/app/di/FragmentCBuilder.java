/*
 * Records the fragment that Hilt passes in and builds its component as a ViewModelCImpl. It uses
 * the app component and the activity's ViewModelComponentImpl given to the constructor.
 * fragment(...) must be called before build().
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment from the app and activity components.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final DaggerAppComponent appComponent;
  public final ViewModelComponentImpl activityComponent;
  public Fragment fragment;

  public FragmentCBuilder(DaggerAppComponent appComponent, ViewModelComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentCBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Throws IllegalStateException when no fragment was set. fragment(...) already refuses null,
    // so only a skipped call ends up here.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new ViewModelCImpl(appComponent, activityComponent);
  }
}
