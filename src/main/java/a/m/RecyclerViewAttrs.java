/*
 * Lists integer attribute identifiers for a list view: fast-scroll drawables, layout manager, span
 * count, layout direction and a style. It also repeats the font attributes and alpha, whose names
 * and values match FontAttrs.
 */
package a.m;

public final class RecyclerViewAttrs {
  public static final int alpha = 2130903083;
  
  public static final int fastScrollEnabled = 2130903326;
  
  public static final int fastScrollHorizontalThumbDrawable = 2130903327;
  
  public static final int fastScrollHorizontalTrackDrawable = 2130903328;
  
  public static final int fastScrollVerticalThumbDrawable = 2130903329;
  
  public static final int fastScrollVerticalTrackDrawable = 2130903330;
  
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
  
  public static final int layoutManager = 2130903406;
  
  /**
   * Unlike the other fields, this one gets its value in the static initializer, so it is not a
   * compile-time constant. Readers load it at run time once the class is initialized, instead of
   * having the number copied in.
   */
  public static final int recyclerViewStyle;
  
  public static final int reverseLayout = 2130903551;
  
  public static final int spanCount = 2130903578;
  
  public static final int stackFromEnd = 2130903584;
  
  public static final int ttcIndex = 2130903700;
  
  static {
    recyclerViewStyle = 2130903550;
  }
}
