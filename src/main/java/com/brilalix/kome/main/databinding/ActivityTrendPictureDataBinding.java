package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_trend_picture_data, a root with no variables and no views by id.
 */
public abstract class ActivityTrendPictureDataBinding extends PlainLayoutBinding {
  protected ActivityTrendPictureDataBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
