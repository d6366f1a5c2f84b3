package solvonia;

/**
 * CompletedState under the name the RFID checkout screen's binding tests it by.
 */
public interface ItemActions {
    CompletedState INSTANCE = CompletedState.INSTANCE;
}
