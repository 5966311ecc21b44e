// Plain stand-in for the Firebase Analytics library (analytics service, not rebuilt): records nothing.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }
}
