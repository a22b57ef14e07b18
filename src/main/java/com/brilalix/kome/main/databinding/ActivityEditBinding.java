package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_edit, a root with no variables and no views by id.
 */
public abstract class ActivityEditBinding extends PlainLayoutBinding {
  protected ActivityEditBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
