package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_trend_home, a root with no variables and no views by id.
 */
public abstract class FragmentTrendHomeBinding extends PlainLayoutBinding {
  protected FragmentTrendHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
