/*
 * Assigns an int id to each bindable variable name, numbered 0 to 19 in ascending string order of
 * the names. DataBinderMapper's lookup table holds each name at the same index, so
 * convertBrIdToString(BR.node) returns "node".
 */
package cn.sytavia.eyes;

public class BR {
  /**
   * Id 0 is the entry the name table maps back to "_all".
   */
  public static final int _all = 0;

  public static final int alarmPictureVM = 1;

  public static final int camera = 2;

  public static final int cameraDataVM = 3;

  public static final int cameraDetailViewModel = 4;

  public static final int cameraParams = 5;

  public static final int cameraSettingsViewModel = 6;

  public static final int device = 7;

  public static final int eventMessage = 8;

  public static final int loadVM = 9;

  public static final int loading = 10;

  public static final int loginData = 11;

  public static final int loginViewModel = 12;

  public static final int mainData = 13;

  public static final int managementViewModel = 14;

  public static final int messageListViewModel = 15;

  public static final int messageViewModel = 16;

  public static final int node = 17;

  public static final int replayViewModel = 18;

  public static final int sdCardVedio = 19;
}
