package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_delete_account, a root with no variables and no views by id.
 */
public abstract class ActivityDeleteAccountBinding extends PlainLayoutBinding {
  protected ActivityDeleteAccountBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
