/*
 * Makes ActivityInterestsBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_interests.
 */
public class ActivityInterestsBindingImpl extends ActivityInterestsBinding {
    public ActivityInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
