package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_trend_date, a root with no variables and no views by id.
 */
public abstract class ActivityTrendDateBinding extends PlainLayoutBinding {
  protected ActivityTrendDateBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
