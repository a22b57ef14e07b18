package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_start_random, a root with no variables and no views by id.
 */
public abstract class ActivityStartRandomBinding extends PlainLayoutBinding {
  protected ActivityStartRandomBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
