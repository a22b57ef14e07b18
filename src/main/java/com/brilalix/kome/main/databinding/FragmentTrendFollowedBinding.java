package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_trend_followed, a root with no variables and no views by id.
 */
public abstract class FragmentTrendFollowedBinding extends PlainLayoutBinding {
  protected FragmentTrendFollowedBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
