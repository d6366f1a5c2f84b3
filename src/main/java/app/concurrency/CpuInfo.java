/*
 * Reads the number of processors available to the JVM once, when the class is initialized, and
 * keeps it as a constant.
 */
package app.concurrency;

public abstract class CpuInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
