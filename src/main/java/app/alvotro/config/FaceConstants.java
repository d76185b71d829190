/*
 * Groups shared constants: integer mode values 1 through 5, SDK and native-library version
 * strings, fixed file names for metadata, a log key and recorded verification video, integer
 * result codes 900 through 913 with 0 as success, and string error codes in a nested class. All
 * values are plain literals with no logic, so any change alters what every reader compares
 * against.
 */
package app.alvotro.config;

public class FaceConstants {
  // 模式取值
  public static final int modeOne = 1;
  public static final int modeTwo = 2;
  public static final int modeThree = 3;

  /**
   * Modes four and five are declared in a separate group from modes one to three, but all five
   * stay distinct consecutive integers.
   */
  public static final int modeFour = 4;
  public static final int modeFive = 5;

  public static final String sdkVersion = "1.0.0";
  public static final String nativeLibVersion = "6.5.0:11501568,4";
  public static final String metaInfoFileName = "toyger_meta_info";

  public static final String logKeyFileName = "bid-log-key-public.key";

  public static final String productId = "C321516081430_Android_product";

  /**
   * Kept as an eight-character string of digits, not a parsed number.
   */
  public static final String buildDate = "20200210";

  /**
   * 用于存储录制视频文件名
   */
  public static final String verifyVideoName = "toyger_verify_video";

  /**
   * 用于存储录制视频mp4格式文件名
   */
  public static final String verifyVideoMp4Name = "toyger_verify_video.mp4";

  /**
   * 用于存储录制视频zip格式文件名
   */
  public static final String verifyVideoZipName = "toyger_verify_video.zip";

  /**
   * 压缩文件后缀名
   */
  public static final String zipExtension = "zip";

  /**
   * mp4 视频文件后缀名
   */
  public static final String mp4Extension = "mp4";



  /**
   * 返回整体成功，各异常类型
   */
  public static final int errorCode900 = 900;
  public static final int errorCode901 = 901;
  public static final int errorCode902 = 902;
  public static final int errorCode903 = 903;
  public static final int errorCode904 = 904;
  public static final int errorCode905 = 905;
  public static final int errorCode906 = 906;
  public static final int errorCode908 = 908;
  public static final int errorCode909 = 909;
  public static final int errorCode910 = 910;
  public static final int errorCode911 = 911;
  public static final int errorCode912 = 912;
  public static final int errorCode913 = 913;
  /**
   * Declared after 913 but fills the gap, so every integer from 900 to 913 has a constant.
   */
  public static final int errorCode907 = 907;
  /**
   * Success is 0, outside the 900 block, so a code check against zero alone separates success from
   * every listed error.
   */
  public static final int successCode = 0;

  /**
   * Unlike the outer constants, these fields are static but not final, so their values are read at
   * run time and are not inlined where they are used.
   */
  public static class ErrorCodes {
    //SDK 错误码
    public static String verifyErrorPrefix = "VerifyError_";
    /**
     * None of the codes below carries this prefix in its own value.
     */
    public static String errorZ5112 = "Z5112";
    public static String errorZ5113 = "Z5113";
    public static String errorZ5114 = "Z5114";
    /**
     * Z5115 comes in suffixed variants, joined by an underscore: 1, 2, 3, 4 and 6.
     */
    public static String errorZ5115One = "Z5115_1";
    public static String errorZ5115Two = "Z5115_2";
    public static String errorZ5115Three = "Z5115_3";
    public static String errorZ5115Four = "Z5115_4";
    public static String errorZ5115Six = "Z5115_6";
    public static String errorZ6001 = "Z6001";
    public static String errorZ6002 = "Z6002";
    public static String errorZ6003 = "Z6003";
    public static String errorZ6004 = "Z6004";
    public static String errorZ7001 = "Z7001";
    public static String errorZ7002 = "Z7002";
    public static String errorZ1000 = "Z1000";
    public static String errorZ1001 = "Z1001";
    public static String errorZ1002 = "Z1002";
    public static String errorZ1003 = "Z1003";
    public static String errorZ1004 = "Z1004";
    public static String errorZ1005 = "Z1005";
    public static String errorZ1006 = "Z1006";
    public static String errorZ1008 = "Z1008";
    public static String errorZ1009 = "Z1009";
    public static String errorZ1011 = "Z1011";
    public static String errorZ1012 = "Z1012";
    public static String errorZ1013 = "Z1013";
    public static String errorZ1018 = "Z1018";
    public static String errorZ1019 = "Z1019";
    public static String errorZ1020 = "Z1020";
    public static String errorZ1021 = "Z1021";
    public static String errorZ1023 = "Z1023";
    public static String errorZ1024 = "Z1024";
    public static String errorZ1025 = "Z1025";
    public static String errorZ1026 = "Z1026";
    public static String errorZ1027 = "Z1027";
    public static String errorZ1028 = "Z1028";
    public static String errorZ1029 = "Z1029";
    public static String errorZ1030 = "Z1030";
    public static String errorZ5120 = "Z5120";
    public static String errorZ5110 = "Z5110";


  }

}
