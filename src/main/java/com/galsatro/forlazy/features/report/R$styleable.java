/*
 * Holds four arrays of attribute resource ids for styled views, each listed in ascending order as
 * Android's styled-attribute lookup requires.
 */
package com.galsatro.forlazy.features.report;

/** An application's reference to its package's designed assets.  */
public final class R$styleable {

  /**
   * Thirty-two ids.
   */
  public static final int[] carouselAttrs = {
    0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048,
    0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c,
    0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050,
    0x7f040051, 0x7f040053, 0x7f040054, 0x7f040055,
    0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059,
    0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d,
    0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061,
    0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065
  };
  /**
   * Three ids.
   */
  public static final int[] switchAttrs = {
    0x7f04012a, 0x7f04012b, 0x7f0403af
  };
  /**
   * Two ids.
   */
  public static final int[] chipAttrs = {
    0x7f040082, 0x7f0401b6
  };
  /**
   * Fifteen ids; like the others this array is final, yet any caller can still change its
   * elements.
   */
  public static final int[] rangeAttrs = {
    0x7f0400c1, 0x7f0400c4, 0x7f0402f4, 0x7f0404b2,
    0x7f040531, 0x7f040624, 0x7f040636, 0x7f0406ad,
    0x7f0406ae, 0x7f0406af, 0x7f0406b0, 0x7f0406b1,
    0x7f0406b2, 0x7f0406b3, 0x7f0406b4
  };
}
