package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_phone_login, a root with no variables and no views by id.
 */
public abstract class ActivityPhoneLoginBinding extends PlainLayoutBinding {
  protected ActivityPhoneLoginBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
