/*
 * Holds one object field and one int array field, and builds two objects when the class loads.
 */
package com.itextpdf.text.pdf;

public final class Kkkkkkkkkkkkkkkkkkkkkkk_2 {

  public Kkkkkkkkkkkkkkkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public int[]              Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  static {
    new Wwwww_2("[1 0 0 1 0 0]");
    new Kkkkkkkkkkkkkkkkkkkkkkkkkk_2(1);
  }

}
