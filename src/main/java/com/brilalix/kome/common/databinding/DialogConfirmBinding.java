/*
 * Holds the five views of the confirm dialog's layout as final, non-null fields. A subclass fills
 * them once through the protected constructor, and callers then read them directly instead of
 * looking views up.
 */
package com.brilalix.kome.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_confirm: the views that AudioConfirmDialog reaches by id.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopD;

  /**
   * The subclass passes the views already cast from its bindings array, and each is stored as
   * given. Their order here must match the arguments of the subclass's super call.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgain, TextView tvConfirm, TextView tvMsg, TextView tvTitle, View viewTopD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewTopD = viewTopD;
  }
}
