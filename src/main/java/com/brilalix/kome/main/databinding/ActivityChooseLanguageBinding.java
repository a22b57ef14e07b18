package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_choose_language, a root with no variables and no views by id.
 */
public abstract class ActivityChooseLanguageBinding extends PlainLayoutBinding {
  protected ActivityChooseLanguageBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
