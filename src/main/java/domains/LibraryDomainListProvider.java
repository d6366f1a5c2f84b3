package domains;

/**
 * The source of the library domains that the app switcher offers; the view model only takes it.
 */
public interface LibraryDomainListProvider {
}
