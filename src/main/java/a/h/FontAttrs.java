/*
 * Holds integer attribute identifiers for font settings, plus alpha and ttcIndex, as public
 * compile-time constants, so any class that reads one gets its value copied in when that class is
 * compiled.
 */
package a.h;

public final class FontAttrs {
  public static final int alpha = 2130903083;
  
  public static final int font = 2130903333;
  
  public static final int fontProviderAuthority = 2130903335;
  
  public static final int fontProviderCerts = 2130903336;
  
  public static final int fontProviderFetchStrategy = 2130903337;
  
  public static final int fontProviderFetchTimeout = 2130903338;
  
  public static final int fontProviderPackage = 2130903339;
  
  public static final int fontProviderQuery = 2130903340;
  
  public static final int fontStyle = 2130903341;
  
  public static final int fontVariationSettings = 2130903342;
  
  public static final int fontWeight = 2130903343;
  
  public static final int ttcIndex = 2130903700;
}
