package com.brilalix.kome.message.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.Object;
import java.lang.Override;

/**
 * Puts the extras of a route to PrivateConversationActivity into its fields, as ARouter's compiler
 * writes it for @Autowired fields; ARouter.inject finds it by name.
 */
public class PrivateConversationActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PrivateConversationActivity substitute = (PrivateConversationActivity)target;
    substitute.targetId = substitute.getIntent().getLongExtra("targetId", substitute.targetId);
    substitute.outPost = substitute.getIntent().getIntExtra("outPost", substitute.outPost);
  }
}
