/*
 * Integer ids for binding variable names, matched by DataBinderMapperImpl's name table.
 */
package com.project.yuyang.land;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int landArea = 2;

  public static final int landSum = 3;
}
