/*
 * Base for list rows that give an id and a title to show.
 */
package feedback2;

public abstract class FeedbackItem {
    public FeedbackItem() {
    }

    public abstract String getId();

    public abstract String getTitle();
}
