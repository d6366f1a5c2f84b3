/*
 * Activity-retained Hilt component: it hands out activity component builders tied to the shared
 * app component and to itself. It also supplies one retained-lifecycle object that lasts as long
 * as the component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityComponentImpl self = this;
  public final DaggerAppComponent appComponent;
  public final Provider factoryProvider;

  public ActivityComponentImpl(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck.provider keeps the first RetainedLifecycleImpl that ComponentBuilderProvider
    // creates, so every getActivityRetainedLifecycle call on this component returns that same
    // instance.
    this.factoryProvider = DoubleCheck.provider(new ComponentBuilderProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Each call makes a new builder; self is this same component.
    return new ActivityCBuilder(appComponent, self);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) factoryProvider.get();
  }
}
