package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_gz_fs, a root with no variables and no views by id.
 */
public abstract class ActivityGzFsBinding extends PlainLayoutBinding {
  protected ActivityGzFsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
