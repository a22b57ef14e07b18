package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_complete, a root with no variables and no views by id.
 */
public abstract class ActivityCompleteBinding extends PlainLayoutBinding {
  protected ActivityCompleteBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
