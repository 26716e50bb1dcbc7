// Stand-in for agraham's Reflection library: runs a static method found by its class, name and
// parameter types ("java.lang.int" and the like name the primitive types).
package anywheresoftware.b4a.agraham.reflection;

import java.util.Arrays;
import java.util.List;

public class Reflection {
    private static final List<Class<?>> PRIMITIVES = Arrays.<Class<?>>asList(int.class, long.class, float.class,
            double.class, boolean.class, byte.class, short.class, char.class);

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] parameterTypes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            for (Class<?> p : PRIMITIVES)
                if (types[i].equals("java.lang." + p.getName()))
                    parameterTypes[i] = p;
            if (parameterTypes[i] == null)
                parameterTypes[i] = Class.forName(types[i]);
        }
        return Class.forName(className).getMethod(method, parameterTypes).invoke(null, args);
    }
}
