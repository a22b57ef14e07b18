/*
 * Makes ActivityEditorDataBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_editor_data.
 */
public class ActivityEditorDataBindingImpl extends ActivityEditorDataBinding {
    public ActivityEditorDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
