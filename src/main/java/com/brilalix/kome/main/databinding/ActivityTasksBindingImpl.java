/*
 * Concrete binding for activity_tasks; the constructor only passes the component and root view to
 * ActivityTasksBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_tasks.
 */
public class ActivityTasksBindingImpl extends ActivityTasksBinding {
    public ActivityTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
