package solvonia;

/**
 * ScanItemState under the name the RFID checkout screen's binding tests it by.
 */
public interface SecurityFoundEvent {
}
