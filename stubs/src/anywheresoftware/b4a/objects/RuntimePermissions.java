// Stand-in for the B4A library's RuntimePermissions: starter only creates it.
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
