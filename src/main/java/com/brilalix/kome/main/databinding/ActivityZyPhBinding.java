package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_zy_ph, a root with no variables and no views by id.
 */
public abstract class ActivityZyPhBinding extends PlainLayoutBinding {
  protected ActivityZyPhBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
