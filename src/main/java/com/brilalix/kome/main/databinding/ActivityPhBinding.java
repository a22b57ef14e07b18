package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_ph, a root with no variables and no views by id.
 */
public abstract class ActivityPhBinding extends PlainLayoutBinding {
  protected ActivityPhBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
