/*
 * Holds the views of activity_order that carry ids as typed final fields, set once by the
 * constructor. A subclass finds the views and passes them in. Storing the view model is left to
 * that subclass, and getVm reads back what it stored.
 */
package com.example.agora.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.agora.ui.vm.OrderViewModule;

/**
 * Binding of activity_order, with its view model as the variable vm.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBeauty;

  @NonNull
  public final TextView ivLittle;

  @NonNull
  public final TextView ivOrderChat;

  @NonNull
  public final TextView ivOrderOut;

  @NonNull
  public final LinearLayout llPublishAttention;

  @NonNull
  public final FrameLayout localVideoOrderViewContainer;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPublishSecconds;

  /**
   * Protected so the subclass's setter can store into it; it stays null until setVm runs.
   */
  @Nullable
  protected OrderViewModule mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are taken by
   * position, not by name, so they must come in this order.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBeauty, TextView ivLittle, TextView ivOrderChat, TextView ivOrderOut,
      LinearLayout llPublishAttention, FrameLayout localVideoOrderViewContainer, TextView tvOrderTime,
      TextView tvOrderTitle, TextView tvPublishSecconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeauty = ivBeauty;
    this.ivLittle = ivLittle;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderOut = ivOrderOut;
    this.llPublishAttention = llPublishAttention;
    this.localVideoOrderViewContainer = localVideoOrderViewContainer;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPublishSecconds = tvPublishSecconds;
  }

  /**
   * Abstract: storing the value, and any rebind that follows, are up to the subclass.
   */
  public abstract void setVm(@Nullable OrderViewModule vm);

  @Nullable
  public OrderViewModule getVm() {
    return mVm;
  }
}
