package app.support2;

/**
 * Where a settings row leads: each destination (a web flow, the profile, sign-out, ...) is a
 * subclass, compared by value.
 */
public abstract class SettingsItemType {
}
