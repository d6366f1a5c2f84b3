package solvonia;

/**
 * CheckingOutState under the name the RFID checkout screen's binding and scan-window adapters test it by.
 */
public interface ClearErrorAction {
}
