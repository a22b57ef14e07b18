/*
 * Concrete binding for the activity_trend_picture_data layout; the constructor adds nothing and
 * just passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_trend_picture_data.
 */
public class ActivityTrendPictureDataBindingImpl extends ActivityTrendPictureDataBinding {
    public ActivityTrendPictureDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
