/*
 * Concrete binding for the activity_trend_video_data layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_trend_video_data.
 */
public class ActivityTrendVideoDataBindingImpl extends ActivityTrendVideoDataBinding {
    public ActivityTrendVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
