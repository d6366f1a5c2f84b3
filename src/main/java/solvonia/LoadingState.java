package solvonia;

/**
 * InProgressState under the name the RFID checkout screen's binding tests it by.
 */
public interface LoadingState {
    InProgressState INSTANCE = InProgressState.INSTANCE;
}
