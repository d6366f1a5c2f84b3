package app.di;

public final class ActivityComponentImpl implements z7.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, E7.a_2 {
  public final ActivityComponentImpl self = this;
  public final DaggerAppComponent appComponent;
  public final F7.c_2 factoryProvider;

  /**
   * The provider is created once here, so every use of factoryProvider within this activity
   * component goes through the same wrapped provider.
   */
  public ActivityComponentImpl(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
    this.factoryProvider = F7.a_2.a(new ComponentBuilderProvider());
  }
}
