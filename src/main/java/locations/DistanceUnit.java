/*
 * Unit systems; LocationDistanceUtils uses kilometres for METRIC and miles for the other two.
 */
package locations;

public enum DistanceUnit {
    IMPERIAL_US,
    IMPERIAL,
    METRIC;
}
