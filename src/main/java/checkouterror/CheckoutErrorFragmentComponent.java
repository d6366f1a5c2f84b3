package checkouterror;

/**
 * Injector of CheckoutErrorFragment, implemented by the fragment component; the fragment casts its component to it.
 */
public interface CheckoutErrorFragmentComponent {
}
