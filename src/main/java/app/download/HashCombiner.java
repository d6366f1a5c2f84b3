package app.download;

/**
 * An error message of the rating comment dialog, as its status observer reads it: the resolved text
 * of an error posted to the view model's status.
 */
public final class HashCombiner {
    public final String message;

    public HashCombiner(String message) {
        this.message = message;
    }
}
