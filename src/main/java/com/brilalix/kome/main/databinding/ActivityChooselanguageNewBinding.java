package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_chooselanguage_new, a root with no variables and no views by id.
 */
public abstract class ActivityChooselanguageNewBinding extends PlainLayoutBinding {
  protected ActivityChooselanguageNewBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
