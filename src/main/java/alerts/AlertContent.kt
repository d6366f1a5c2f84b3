package alerts

/** A dialog's texts (title, message, positive and negative button) under the name the RFID checkout screen imports. */
typealias AlertContent = app.download.DialogMessage
