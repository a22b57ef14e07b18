package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_random, a root with no variables and no views by id.
 */
public abstract class ActivityRandomBinding extends PlainLayoutBinding {
  protected ActivityRandomBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
