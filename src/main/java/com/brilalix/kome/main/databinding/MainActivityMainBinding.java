package com.brilalix.kome.main.databinding;

/**
 * Binding of main_activity_main, a root with no variables and no views by id.
 */
public abstract class MainActivityMainBinding extends PlainLayoutBinding {
  protected MainActivityMainBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
