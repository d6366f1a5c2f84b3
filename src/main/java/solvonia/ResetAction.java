package solvonia;

/**
 * ScanFailedState under the name the RFID checkout screen's binding tests it by.
 */
public interface ResetAction {
    ScanFailedState INSTANCE = ScanFailedState.INSTANCE;
}
