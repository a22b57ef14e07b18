/*
 * Makes ActivityMineHomeBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_mine_home.
 */
public class ActivityMineHomeBindingImpl extends ActivityMineHomeBinding {
    public ActivityMineHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
