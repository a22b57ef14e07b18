/*
 * Makes ActivityEmotionalBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_emotional.
 */
public class ActivityEmotionalBindingImpl extends ActivityEmotionalBinding {
    public ActivityEmotionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
