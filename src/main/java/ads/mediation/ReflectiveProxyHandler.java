/*
 * Proxy invocation handler that sends every call to the same method on
 * MediationInitializer.INSTANCE. It passes a copy of the argument array, or null when the call has
 * no arguments. Exceptions thrown by the target come out wrapped in InvocationTargetException.
 */
package ads.mediation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveProxyHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        MediationInitializer initializer = MediationInitializer.INSTANCE;
        if (objArr != null) {
            return method.invoke(initializer, Arrays.copyOf(objArr, objArr.length));
        }
        return method.invoke(initializer, null);
    }
}
