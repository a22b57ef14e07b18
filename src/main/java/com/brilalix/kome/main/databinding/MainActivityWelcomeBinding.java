package com.brilalix.kome.main.databinding;

/**
 * Binding of main_activity_welcome, a root with no variables and no views by id.
 */
public abstract class MainActivityWelcomeBinding extends PlainLayoutBinding {
  protected MainActivityWelcomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
