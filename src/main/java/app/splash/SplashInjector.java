/*
 * Declares injectSplash, a no-argument void method for an implementing component.
 */
package app.splash;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface SplashInjector {
  void injectSplash();
}
