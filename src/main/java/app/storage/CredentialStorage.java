package app.storage;

/**
 * Keeps the signed-in patron's card number and PIN between runs.
 */
public interface CredentialStorage {
    Credential getCredential();

    void setCredential(Credential credential);

    Credential getCredential2();

    /**
     * Forgets the stored credential.
     */
    void reset();
}
