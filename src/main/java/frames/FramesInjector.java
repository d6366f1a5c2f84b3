package frames;

/**
 * Injector of one activity, implemented by the activity component; the activity's Hilt base casts its component to it.
 */
public interface FramesInjector {
}
