package app.widget;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface WidgetInjector {
  void injectWidget();
}
