/*
 * Holds a fixed messenger beside mutable text that begins as an empty string.
 */
package tag.model;

import app.firebase.FirebaseMessenger;

public final class LogBuffer {
  public final FirebaseMessenger type;
  public String text;

  public LogBuffer(FirebaseMessenger type) {
    this.type = type;
    this.text = "";
  }
}
