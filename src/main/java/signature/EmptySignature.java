/*
 * A signature that writes no bytes to the digest, shared through the single INSTANCE; toString()
 * returns a fixed label.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import k4.f_2;

public final class EmptySignature implements f_2 {

  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public final void b(@NonNull MessageDigest digest) {}

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}
