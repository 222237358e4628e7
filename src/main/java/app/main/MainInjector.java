/*
 * Declares injectMain, a no-argument void method for an implementing component.
 */
package app.main;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface MainInjector {
  void injectMain();
}
