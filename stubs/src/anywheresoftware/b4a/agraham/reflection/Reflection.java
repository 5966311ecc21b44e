// Stand-in for the B4A Reflection library (no registry serves it): calls methods and reads static fields by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object RunMethod(String name) throws Exception {
        return RunMethod4(name, new Object[0], new String[0]);
    }

    /** Calls Target's public method with these parameter types ("java.lang.int" and "java.lang.float" name the primitives). */
    public Object RunMethod4(String name, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++)
            types[i] = typeFor(typeNames[i]);
        Method m = Target.getClass().getMethod(name, types);
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /**
     * Only int and float map to primitives in this stub; the Reflection library also maps names
     * such as java.lang.boolean and java.lang.long, which here reach Class.forName and throw
     * ClassNotFoundException.
     */
    private static Class<?> typeFor(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            default: return Class.forName(name);
        }
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    /** The activity shown for ba's process, else ba's context. */
    public Object GetActivity(BA ba) {
        return ba.currentActivityOrContext();
    }
}
