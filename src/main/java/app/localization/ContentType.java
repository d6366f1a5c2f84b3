/*
 * Each content kind carries a lowercase string code, such as "news", returned by getValue.
 */
package app.localization;

public enum ContentType {
    ONLINE_RESOURCES("online-resource"),
    NEWS("news"),
    BLOGS("blog");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
