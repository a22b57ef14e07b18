package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_trend_video, a root with no variables and no views by id.
 */
public abstract class FragmentTrendVideoBinding extends PlainLayoutBinding {
  protected FragmentTrendVideoBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
