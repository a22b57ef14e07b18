package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_cp_gx, a root with no variables and no views by id.
 */
public abstract class ActivityCpGxBinding extends PlainLayoutBinding {
  protected ActivityCpGxBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
