/*
 * Process-wide static state shared by the activities and by GlobalApplication's ad counting.
 */
package com.valvito.global;

public class GlobalState {
  public static int currentSlide = 0;
  public static int adCounter = 0;
  public static int adShowCount = 0;
  public static long lastAdTime = 0;
  public static boolean musicStarted = false;
}
