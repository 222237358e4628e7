/*
 * Declares injectDownloaded, which takes and returns nothing, for an implementing component.
 */
package app.downloaded;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface DownloadedInjector {
  void injectDownloaded();
}
