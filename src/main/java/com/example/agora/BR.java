package com.example.agora;

/**
 * Ids of the binding variables of this module's layouts; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
