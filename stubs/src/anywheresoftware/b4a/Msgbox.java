// Stand-in for the B4A runtime's Msgbox: this app shows no message box, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /**
     * Does nothing in this stub, unlike the B4A runtime, which closes a message box that is still
     * open.
     */
    public static void dismiss(boolean onlyIfNotDismissing) {
    }
}
