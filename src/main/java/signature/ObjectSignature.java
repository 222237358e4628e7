/*
 * Wraps one non-null object as a signature whose digest bytes come from the object's toString(),
 * while equality and the hash code come from the object itself.
 */
package signature;

import androidx.annotation.NonNull;

import f5.l_2;

import java.security.MessageDigest;

import k4.f_2;

public final class ObjectSignature implements f_2 {

  public final Object key;

  public ObjectSignature(@NonNull Object obj) {
    l_2.b(obj);
    key = obj;
  }

  @Override
  public final void b(@NonNull MessageDigest digest) {
    // Two keys with the same toString() add the same bytes even when equals() says they differ.
    digest.update(key.toString().getBytes(f_2.a));
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ObjectSignature) {
      ObjectSignature that = (ObjectSignature) other;
      return key.equals(that.key);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ObjectKey{object=");
    builder.append(key);
    builder.append('}');
    return builder.toString();
  }
}
