package com.bradetec.piecloud;

/** Ids of the data-binding variables, as the app's DataBinderMapperImpl numbers them. */
public class BR {
  public static final int _all = 0;
  public static final int viewmdel = 1;
  public static final int item = 2;
  public static final int s = 3;
  public static final int viewmodel = 4;
  public static final int integral = 5;
  public static final int isEdit = 6;
  public static final int click = 7;
  public static final int showNoTipDid = 8;
  public static final int bean = 9;
}
