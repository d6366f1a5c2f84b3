package app.di;

import com.selsanex.BiblioApplication;
import dagger.hilt.components.SingletonComponent;

/**
 * The application-wide component: it injects the application itself.
 */
public interface AppComponent extends SingletonComponent {
  void injectBiblioApplication(BiblioApplication biblioApplication);
}
