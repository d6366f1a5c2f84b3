/*
 * Each get call creates a fresh RetainedLifecycleImpl; ActivityComponentImpl wraps this provider
 * in DoubleCheck so it keeps one instance per component.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Provides a new {@link RetainedLifecycleImpl} instance.
 */
public final class ComponentBuilderProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
