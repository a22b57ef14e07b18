package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_vcode_login, a root with no variables and no views by id.
 */
public abstract class ActivityVcodeLoginBinding extends PlainLayoutBinding {
  protected ActivityVcodeLoginBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
