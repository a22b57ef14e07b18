package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_trend, a root with no variables and no views by id.
 */
public abstract class FragmentTrendBinding extends PlainLayoutBinding {
  protected FragmentTrendBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
