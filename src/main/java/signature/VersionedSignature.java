/*
 * Combines an inner signature with an integer version, so changing only the version changes the
 * digest input. For equals() to hold, both the version and the inner signature must match.
 */
package signature;

import androidx.annotation.NonNull;

import f5.m_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import k4.f_2;

public final class VersionedSignature implements f_2 {

  public final int version;

  public final f_2 signature;

  public VersionedSignature(int version, f_2 signature) {
    this.version = version;
    this.signature = signature;
  }

  @Override
  public final void b(@NonNull MessageDigest digest) {
    signature.b(digest);
    // The version bytes follow the inner signature's bytes as four big-endian bytes; version 3
    // adds 00 00 00 03.
    digest.update(ByteBuffer.allocate(4).putInt(version).array());
  }

  @Override
  public final boolean equals(Object other) {
    boolean isSignature = other instanceof VersionedSignature;
    boolean result = false;
    if (isSignature) {
      VersionedSignature that = (VersionedSignature) other;
      int otherVersion = that.version;
      if (version == otherVersion && signature.equals(that.signature)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    f_2 key = signature;
    int value = version;
    return m_2.f(value, key);
  }
}
