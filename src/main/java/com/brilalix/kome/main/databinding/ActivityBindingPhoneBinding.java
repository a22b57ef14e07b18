package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_binding_phone, a root with no variables and no views by id.
 */
public abstract class ActivityBindingPhoneBinding extends PlainLayoutBinding {
  protected ActivityBindingPhoneBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
