package com.brilalix.kome.common;

/**
 * Ids of the binding variables of this module's layouts; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;
}
