package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_vcode_binding, a root with no variables and no views by id.
 */
public abstract class ActivityVcodeBindingBinding extends PlainLayoutBinding {
  protected ActivityVcodeBindingBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
