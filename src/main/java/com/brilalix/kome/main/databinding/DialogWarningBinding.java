package com.brilalix.kome.main.databinding;

/**
 * Binding of dialog_warning, a root with no variables and no views by id.
 */
public abstract class DialogWarningBinding extends PlainLayoutBinding {
  protected DialogWarningBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
