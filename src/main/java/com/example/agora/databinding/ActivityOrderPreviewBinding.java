/*
 * Holds the five views of activity_order_preview that carry ids as final typed fields, filled once
 * by the constructor from values the subclass passes in. Unlike activity_order, no view model
 * variable is declared here.
 */
package com.example.agora.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_order_preview.
 */
public abstract class ActivityOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOrderPreview;

  @NonNull
  public final TextView ivBeauty;

  @NonNull
  public final TextView ivDoubt;

  @NonNull
  public final TextView ivOrderPreviewOut;

  @NonNull
  public final TextView tvStartLive;

  /**
   * Views are taken by position in this order, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOrderPreview, TextView ivBeauty, TextView ivDoubt, TextView ivOrderPreviewOut,
      TextView tvStartLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOrderPreview = flOrderPreview;
    this.ivBeauty = ivBeauty;
    this.ivDoubt = ivDoubt;
    this.ivOrderPreviewOut = ivOrderPreviewOut;
    this.tvStartLive = tvStartLive;
  }
}
