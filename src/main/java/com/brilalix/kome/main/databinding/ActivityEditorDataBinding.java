package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_editor_data, a root with no variables and no views by id.
 */
public abstract class ActivityEditorDataBinding extends PlainLayoutBinding {
  protected ActivityEditorDataBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
