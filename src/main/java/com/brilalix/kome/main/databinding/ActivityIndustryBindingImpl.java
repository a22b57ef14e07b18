/*
 * Makes ActivityIndustryBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_industry.
 */
public class ActivityIndustryBindingImpl extends ActivityIndustryBinding {
    public ActivityIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
