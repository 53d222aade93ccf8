/*
 * Slide animations for a banner; NONE shows it without sliding.
 */
package com.mivorio.dev319380.app302804;

public enum SlideDirection {
  NONE, DOWN, UP
}
