/*
 * Each binding's setVariable compares its id argument with these constants, and onFieldChange
 * accepts only changes reported under _all.
 */
package com.qk.bsl;

/**
 * Ids of the data-binding variables of this module's layouts. 0 stands for every property; the
 * binding classes accept 1 as viewModel and 2 as viewModelChild, and DataBinderMapperImpl names
 * them in the same order.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewModelChild = 2;
}
