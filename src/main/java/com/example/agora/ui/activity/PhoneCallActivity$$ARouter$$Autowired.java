package com.example.agora.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.Object;
import java.lang.Override;

/**
 * Puts the extras of a route to PhoneCallActivity into its fields, as ARouter's compiler writes it
 * for @Autowired fields; ARouter.inject finds it by name.
 */
public class PhoneCallActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PhoneCallActivity substitute = (PhoneCallActivity)target;
    substitute.friendId = substitute.getIntent().getLongExtra("friendId", substitute.friendId);
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
    substitute.isWhere = substitute.getIntent().getExtras() == null ? substitute.isWhere : substitute.getIntent().getExtras().getString("isWhere", substitute.isWhere);
  }
}
