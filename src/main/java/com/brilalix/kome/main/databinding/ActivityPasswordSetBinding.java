package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_password_set, a root with no variables and no views by id.
 */
public abstract class ActivityPasswordSetBinding extends PlainLayoutBinding {
  protected ActivityPasswordSetBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
