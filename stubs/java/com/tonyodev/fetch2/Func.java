// Small replacement for the Fetch2 download library (not served here): a result callback.
package com.tonyodev.fetch2;

public interface Func<T> {
    void call(T result);
}
