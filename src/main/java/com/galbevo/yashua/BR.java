/*
 * Data binding id table that holds only the _all id, zero.
 */
package com.galbevo.yashua;

public class BR {
  public static final int _all = 0;

}
