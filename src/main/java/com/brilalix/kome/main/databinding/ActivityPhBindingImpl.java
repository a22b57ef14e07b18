/*
 * Makes ActivityPhBinding instantiable; its constructor passes the binding component and root view
 * unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_ph.
 */
public class ActivityPhBindingImpl extends ActivityPhBinding {
    public ActivityPhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
