/*
 * Makes ActivityEditBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_edit.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding {
    public ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
