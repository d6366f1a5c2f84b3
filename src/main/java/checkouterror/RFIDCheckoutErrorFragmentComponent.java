package checkouterror;

/**
 * Injector of SolvoNiaErrorFragment (the RFID checkout error), implemented by the fragment component; the fragment casts its component to it.
 */
public interface RFIDCheckoutErrorFragmentComponent {
}
