package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_tasks, a root with no variables and no views by id.
 */
public abstract class ActivityTasksBinding extends PlainLayoutBinding {
  protected ActivityTasksBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
