package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_trend, a root with no variables and no views by id.
 */
public abstract class ActivityTrendBinding extends PlainLayoutBinding {
  protected ActivityTrendBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
