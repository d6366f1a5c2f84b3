package app.di;

/**
 * Provides a new {@link C7.g_2} instance.
 */
public final class ComponentBuilderProvider implements F7.c_2 {
  /**
   * Returns a new instance on every call; nothing is shared between calls.
   */
  @Override
  public final Object get() {
    return new C7.g_2();
  }
}
