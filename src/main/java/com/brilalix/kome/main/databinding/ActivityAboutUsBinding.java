package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_about_us, a root with no variables and no views by id.
 */
public abstract class ActivityAboutUsBinding extends PlainLayoutBinding {
  protected ActivityAboutUsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
