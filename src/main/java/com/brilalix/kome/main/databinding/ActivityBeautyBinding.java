package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_beauty, a root with no variables and no views by id.
 */
public abstract class ActivityBeautyBinding extends PlainLayoutBinding {
  protected ActivityBeautyBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
