/*
 * Concrete binding for the activity_recharge layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_recharge.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {
    public ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
