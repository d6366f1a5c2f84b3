package solvonia;

/**
 * SecurityDeactivationState under the name the RFID checkout screen's binding tests it by.
 */
public interface RetryAction {
    SecurityDeactivationState INSTANCE = SecurityDeactivationState.INSTANCE;
}
