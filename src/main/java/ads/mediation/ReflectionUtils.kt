/*
 * Finds and invokes methods by name through reflection. invokeByName looks a method up in a shared
 * cache, then by exact public signature, then by exact declared signature up the superclass chain,
 * and last through findSimilarMethod. It caches whatever it finds and runs it through
 * invokeMethod. isCompatibleMethod and toWrapperClass treat primitive parameters as their boxed
 * types and null arguments as fitting any parameter.
 */
package ads.mediation

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.HashMap

/**
 * A single shared object, so methodCache keeps found methods across every receiver and call.
 */
object ReflectionUtils {
    // 用于缓存已找到的方法以提高性能
    val methodCache: HashMap<String, Method> = HashMap()

    /**
     * Maps a primitive class to its boxed class, for example int to Integer, so isAssignableFrom
     * can compare it with a boxed argument's runtime class. Other classes come back unchanged, and
     * null stays null.
     */
    fun toWrapperClass(c: Class<*>?): Class<*>? {
        var c = c
        if (c == null) return null
        if (c.isPrimitive) {
            if (c == Boolean::class.javaPrimitiveType) c = Boolean::class.javaObjectType
            else if (c == Int::class.javaPrimitiveType) c = Int::class.javaObjectType
            else if (c == Long::class.javaPrimitiveType) c = Long::class.javaObjectType
            else if (c == Short::class.javaPrimitiveType) c = Short::class.javaObjectType
            else if (c == Byte::class.javaPrimitiveType) c = Byte::class.javaObjectType
            else if (c == Double::class.javaPrimitiveType) c = Double::class.javaObjectType
            else if (c == Float::class.javaPrimitiveType) c = Float::class.javaObjectType
            else if (c == Char::class.javaPrimitiveType) c = Char::class.javaObjectType
            else if (c == Void.TYPE) c = Void::class.java
        }
        return c
    }

    /**
     * 执行指定方法，返回其返回值；出错时返回 Unit
     */
    fun invokeMethod(o: Any?, method: Method?, vararg objs: Any?): Any? {
        // Returns null when method is null, the method's return value on success, and Unit when
        // invoking throws, so a failure can be told apart from a null result.
        var result: Any? = null
        try {
            if (method != null) {
                // Non-public methods, or methods of non-public classes, are made accessible first
                // so invoke does not fail the access check.
                if (!Modifier.isPublic(method.modifiers) || !Modifier.isPublic(
                        method.declaringClass.modifiers
                    )
                ) {
                    if (!method.isAccessible) method.setAccessible(true)
                }
                result = method.invoke(o, *objs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = Unit
        }
        return result
    }

    /**
     * 尝试查找最匹配（或最相似）的方法
     */
    @Throws(NoSuchMethodException::class)
    fun findSimilarMethod(o: Any, methodName: String, params: Array<Class<*>>): Method {
        // Public methods, inherited ones included, are searched first. Only if none is compatible
        // are declared methods searched class by class from the receiver upward, stopping at the
        // first class with a match.
        var c: Class<*>? = o.javaClass
        val similarMethods: MutableList<Method> = mutableListOf()

        // 1. 优先查找所有公共方法
        for (m in c!!.methods) {
            if (isCompatibleMethod(m, methodName, params)) {
                similarMethods.add(m)
            }
        }
        // 如果找到兼容的公共方法，直接返回
        if (similarMethods.isNotEmpty()) {
            Collections.sort(similarMethods, Comparator { m1: Method, m2: Method ->
                m2.getParameterTypes().size - m1.getParameterTypes().size
            })
            return similarMethods.get(0)
        }

        // 2. 如果公共方法中没有，向上遍历类层次结构查找声明的方法
        while (c != null) {
            for (m in c.declaredMethods) {
                if (isCompatibleMethod(m, methodName, params)) {
                    similarMethods.add(m)
                }
            }
            // 同样找到一个就退出，返回参数最多的
            if (similarMethods.isNotEmpty()) {
                Collections.sort(
                    similarMethods,
                    Comparator { m1: Method, m2: Method -> m2.getParameterTypes().size - m1.getParameterTypes().size }
                )
                return similarMethods.get(0)
            }
            c = c.superclass
        }

        throw NoSuchMethodException("No similar method " + methodName + " with params " + Arrays.toString(
            params
        ) + " could be found on type " + c + ".")
    }

    // 用于标记参数为 null 的特殊类
    class NullArgMarker

    /**
     * 根据方法名称和参数执行，带缓存机制
     */
    fun invokeByName(o: Any, methodName: String, vararg objs: Any?) {
        // 根据参数创建 cls 数组，null 参数用 NullArgMarker.class 标记
        val cls: Array<Class<*>> = Array<Class<*>>(objs.size){i-> objs[i]?.javaClass ?: NullArgMarker::class.java }
        // Combines the name, the receiver's class name and the argument classes, e.g.
        // "load_ads.mediation.Foo_[class java.lang.String, class ads.mediation.ReflectionUtils$NullArgMarker]"
        // for args ("a", null). Receivers of the same class share entries.
        val key = (methodName + "_" + o.javaClass.name + "_" + Arrays.toString(cls))
        try {
            // 1. 尝试从缓存中获取方法
            var m = methodCache[key]
            // Only a cache miss runs the lookups below; a cached method, whether it was found
            // exactly or by similarity, is invoked directly.
            if (m == null) {
                // 2. 尝试使用 getMethod（查找公共方法）
                var c: Class<*>? = o.javaClass
                // 尝试获取公共方法
                try {
                    // Arguments match here only by exact runtime class. A null argument, whose
                    // NullArgMarker class fits no real parameter, or an Integer passed for an int
                    // parameter fails these lookups and falls through to the compatibility search.
                    m = c!!.getMethod(
                        methodName,
                        *Arrays.copyOf(cls, cls.size)
                    )
                } catch (e: NoSuchMethodException) {
                    // 如果 getMethod 找不到，尝试 getDeclaredMethod
                    while (true) {
                        try {
                            m = c!!.getDeclaredMethod(
                                methodName,
                                *Arrays.copyOf(cls, cls.size)
                            )
                            break
                        } catch (e1: NoSuchMethodException) {
                            c = c!!.superclass
                            if (c == null) {
                                // Thrown once Object has been searched too, so the outer catch
                                // moves on to the compatibility search.
                                throw NoSuchMethodException() // 确保所有可能的方法都用尽后抛出异常
                            }
                        }
                    }
                }
                // Errors from running the method are caught inside invokeMethod, so only lookup
                // failures reach the catch below.
                if (m != null) methodCache[key] = m
            }
            // 4. 执行方法
            invokeMethod(
                o, m,
                *Arrays.copyOf(objs, objs.size)
            )
        } catch (nsme: NoSuchMethodException) {
            // If the similar-method search also finds nothing, that failure is only printed, and
            // the call returns without invoking anything.
            try {
                // 3. 尝试查找类似方法
                var mm = methodCache[key]
                if (mm == null) {
                    // 如果精确方法找不到，使用兼容性查找方法
                    mm = findSimilarMethod(o, methodName, cls)
                    // 找到相似方法后缓存起来
                    methodCache[key] = mm
                }
                // 执行方法
                invokeMethod(
                    o, mm,
                    *Arrays.copyOf(objs, objs.size)
                )
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断方法是否兼容
     */
    fun isCompatibleMethod(
        m: Method,
        methodName: String,
        params: Array<Class<*>>
    ): Boolean {
        // 方法名不匹配直接返回 false
        if (m.name != methodName) {
            return false
        }

        val paramClasses: Array<Class<*>?> = m.getParameterTypes()
        // 参数个数不匹配直接返回 false
        if (paramClasses.size != params.size) {
            return false
        }

        // 逐个检查参数类型是否兼容
        for (i in params.indices) {
            // A null argument was recorded as NullArgMarker and is skipped, so it fits any
            // parameter type, primitive ones included.
            val paramClass1 = params[i]

            // 如果是 NullArgMarker.class，表示该参数为 null，跳过检查
            if (paramClass1 == NullArgMarker::class.java) continue

            // 获取包装类类型，确保基本类型和包装类类型的兼容性
            val wrapperParamClass = toWrapperClass(paramClasses[i])!!
            // An Integer argument against an int parameter boxes int to Integer, which is
            // assignable, so the method counts; a String against an int parameter fails.
            val wrapperParamClass1 = toWrapperClass(params[i])!!
            // 如果参数类型不兼容，返回 false
            if (!wrapperParamClass.isAssignableFrom(wrapperParamClass1)) return false
        }
        return true
    }
}
