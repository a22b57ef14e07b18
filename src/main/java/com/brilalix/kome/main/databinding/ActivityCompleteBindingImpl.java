/*
 * Makes ActivityCompleteBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_complete.
 */
public class ActivityCompleteBindingImpl extends ActivityCompleteBinding {
    public ActivityCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
