/*
 * Style identifiers for a custom button bar, its buttons and a dialog.
 */
package c.a.a;

public final class CustomStyles {
  public static final int CustomButtonBarButtonStyle = 2131886304;
  
  public static final int CustomButtonBarStyle = 2131886305;
  
  public static final int CustomLollipopDialogStyle;
  
  static {
    CustomLollipopDialogStyle = 2131886306;
  }
}
