/*
 * Makes ActivityBlockBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_block.
 */
public class ActivityBlockBindingImpl extends ActivityBlockBinding {
    public ActivityBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
