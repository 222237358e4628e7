package app.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads {@code '\n'}- or {@code "\r\n"}-terminated lines of text from an input stream.
 *
 * <p>Lines read by this reader do not include the line terminator. If the input stream ends
 * with a line terminator, {@code readLine()} behaves as if there is no additional empty line
 * at the end. The caller should identify the end of the input stream by catching an {@code
 * EOFException}, not by checking if {@code readLine()} returns {@code null}.
 */
public final class LineReader implements Closeable {
  /** The input stream that this line reader reads from. */
  public final InputStream in;

  /** Buffered data is stored in {@code buf[pos .. end-1]}. */
  public byte[] buf;
  public int pos;
  public int end;

  public final Charset charset;

  /**
   * Only the UTF-8 charset from Charsets is accepted, and a null charset throws before the stream
   * is stored. The buffer holds 8192 bytes, so a longer line spans several reads.
   */
  public LineReader(FileInputStream in,Charset charset) {
    if (charset == null) throw new NullPointerException();
    if (!charset.equals(Charsets.UTF_8)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.in = in;
    this.charset = charset;
    buf = new byte[8192];
  }

  /** Reads a line, and returns it without its line terminator, as a string. */
  public String readLine()
    throws IOException {
    // Locking on the stream makes readers and close() take turns, so pos, end and buf are never
    // seen half-updated.
    synchronized (in) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }
      // Read more data if we are at the end of the buffered data.
      // Though it's an error to read after an exception, we will let the read throw again
      // if that happens; thus we need to handle end == -1 as well as end == pos.
      if (pos >= end) {
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = result;
      }
      // Try to find LF in the buffered data and return the line if successful.
      for (int i = pos; i != end; ++i) {
        if (buf[i] == (byte)'\n') {
          // A '\r' is dropped only when it sits in this buffer right before the '\n'. For "ab\r\n"
          // at pos 0, i is 3, lineEnd is 2 and the result is "ab".
          int lineEnd = (i != pos && buf[i-1] == (byte)'\r') ? i - 1 : i;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read.
      ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
        @Override public String toString() {
          int length = count;
          if (length > 0 && buf[length - 1] == '\r') {
            length--;
          }
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
          }
        }
      };

      while (true) {
        out.write(buf, pos, end - pos);
        // Mark unhandled buffered data as consumed.
        end = -1;
        int result = in.read(buf, 0, buf.length);
        // If the stream ends before any '\n', this throws, so bytes already gathered in out are
        // never returned as a line.
        if (result == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = result;
        // Try to find LF in the buffered data and return the line if successful.
        for (int i = pos; i != end; ++i) {
          if (buf[i] == (byte)'\n') {
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  @Override public void close() throws IOException {
    synchronized (in) {
      // A null buffer marks the reader closed, so a second close() does nothing.
      if (buf != null) {
        buf = null;
        in.close();
      }
    }
  }
}
