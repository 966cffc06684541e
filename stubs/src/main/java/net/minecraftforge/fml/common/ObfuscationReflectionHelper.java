// Stand-in for Forge 1.16.5's ObfuscationReflectionHelper (not the real class): only what this mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

// The stand-in host is compiled with SRG names, so a name needs no remapping here.
public class ObfuscationReflectionHelper {
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (Exception e) {
            throw new UnableToFindMethodException(e);
        }
    }

    public static class UnableToFindMethodException extends RuntimeException {
        public UnableToFindMethodException(Exception e) {
            super(e);
        }
    }
}
