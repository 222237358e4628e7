/*
 * This is plain string concatenation, so the value is added through its toString and a null shows
 * as "null".
 */
package util;

/** Joins a message and a value into one text. */
public final class MessageFormatter {
  private MessageFormatter() {
  }

  public static String concat(String message, Object value) {
    return message + value;
  }
}
