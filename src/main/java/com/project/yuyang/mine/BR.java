/*
 * Integer ids of data-binding variables, passed to setVariable to pick which one to set.
 */
package com.project.yuyang.mine;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int b = 2;
}
