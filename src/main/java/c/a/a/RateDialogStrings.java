/*
 * Integer string identifiers for the rate dialog's title, message and buttons, numbered
 * consecutively in declaration order.
 */
package c.a.a;

public final class RateDialogStrings {
	public static final int rate_dialog_cancel = 2131820635;

	public static final int rate_dialog_message = 2131820636;

	public static final int rate_dialog_no = 2131820637;

	public static final int rate_dialog_ok = 2131820638;

	public static final int rate_dialog_title = 2131820639;
}
