/*
 * Holds integer ids 0–2 for the binding variables _all, data and model.
 */
package com.pelvelin.changedns;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;
}
