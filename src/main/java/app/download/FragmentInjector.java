package app.download;

/**
 * Injector of the rating comment dialog, implemented by the fragment component; the dialog casts
 * its component to it on attach.
 */
public interface FragmentInjector {
}
