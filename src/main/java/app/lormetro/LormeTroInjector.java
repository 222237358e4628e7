/*
 * Declares injectLormeTro, a no-argument void method for an implementing component.
 */
package app.lormetro;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface LormeTroInjector {
  void injectLormeTro();
}
