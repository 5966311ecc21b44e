// Stand-in for the B4A JavaObject library (no registry serves it): calls methods, constructors and fields by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** Wraps the class itself: methods and fields are then the static ones. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentActivityOrContext());
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        try {
            setObject(find(Class.forName(className).getConstructors(), null, a).newInstance(a));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        boolean statics = o instanceof Class;
        Object[] a = args == null ? new Object[0] : args;
        Method m = find((statics ? (Class<?>) o : o.getClass()).getMethods(), name, a);
        try {
            return m.invoke(statics ? null : o, a);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        return field(name).get(getObject() instanceof Class ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return ConvertToWrapper(new JavaObject(), GetField(name));
    }

    public void SetField(String name, Object value) throws Exception {
        field(name).set(getObject() instanceof Class ? null : getObject(), value);
    }

    private Field field(String name) throws NoSuchFieldException {
        Object o = getObject();
        return (o instanceof Class ? (Class<?>) o : o.getClass()).getField(name);
    }

    /** The public method (name != null) or constructor taking args, boxed values matching primitive parameters. */
    private static <E extends Executable> E find(E[] candidates, String name, Object[] args) throws NoSuchMethodException {
        for (E e : candidates) {
            if ((name != null && !e.getName().equals(name)) || e.getParameterCount() != args.length)
                continue;
            Class<?>[] types = e.getParameterTypes();
            boolean ok = true;
            for (int i = 0; ok && i < types.length; i++) {
                // the boxed class of a primitive type is that of its default value
                Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
                ok = args[i] == null ? !types[i].isPrimitive() : t.isInstance(args[i]);
            }
            if (ok) {
                if (!Modifier.isPublic(e.getDeclaringClass().getModifiers()))
                    e.setAccessible(true);
                return e;
            }
        }
        throw new NoSuchMethodException((name == null ? "constructor" : name) + " with " + args.length + " arguments");
    }

    private static Exception unwrap(InvocationTargetException e) {
        return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
}
