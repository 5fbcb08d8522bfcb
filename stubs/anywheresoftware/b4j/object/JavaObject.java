// Stand-in for the JavaObject library: creates objects and calls methods by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> type;

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        type = Class.forName(className);
        for (Constructor<?> c : type.getConstructors()) {
            if (fits(c.getParameterTypes(), params)) {
                setObject(c.newInstance(params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** For static methods: RunMethod then calls them with no instance. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        type = Class.forName(className);
        setObject(null);
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
                return m.invoke(getObjectOrNull(), args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + method);
    }

    /** Same count, and each argument assignable (boxed for a primitive parameter). */
    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType() : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
