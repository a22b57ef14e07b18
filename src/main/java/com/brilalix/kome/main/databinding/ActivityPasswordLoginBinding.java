package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_password_login, a root with no variables and no views by id.
 */
public abstract class ActivityPasswordLoginBinding extends PlainLayoutBinding {
  protected ActivityPasswordLoginBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
