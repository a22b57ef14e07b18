package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_real, a root with no variables and no views by id.
 */
public abstract class ActivityRealBinding extends PlainLayoutBinding {
  protected ActivityRealBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
