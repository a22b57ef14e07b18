package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_trend_video_data, a root with no variables and no views by id.
 */
public abstract class ActivityTrendVideoDataBinding extends PlainLayoutBinding {
  protected ActivityTrendVideoDataBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
