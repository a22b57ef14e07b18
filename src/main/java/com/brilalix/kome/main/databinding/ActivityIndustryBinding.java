package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_industry, a root with no variables and no views by id.
 */
public abstract class ActivityIndustryBinding extends PlainLayoutBinding {
  protected ActivityIndustryBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
