package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_block, a root with no variables and no views by id.
 */
public abstract class ActivityBlockBinding extends PlainLayoutBinding {
  protected ActivityBlockBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
