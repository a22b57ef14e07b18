/*
 * Concrete binding for activity_vip; the constructor only passes the component and root view to
 * ActivityVipBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_vip.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
