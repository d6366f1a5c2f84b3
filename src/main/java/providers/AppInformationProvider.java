package providers;

/**
 * What the app tells about itself on the feedback and no-card screens; app.common.ContextHelper
 * is the one kind.
 */
public interface AppInformationProvider {
}
