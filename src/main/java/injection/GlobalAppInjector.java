/*
 * Implementers do the injection in inject, which takes no argument and returns nothing.
 */
package injection;

/**
 * The application's injector: the singleton component injects the application through it.
 */
public interface GlobalAppInjector {
  void inject();
}
