/*
 * Maps a Kotlin class to its boxed Java class: a primitive such as int becomes java.lang.Integer,
 * void becomes Void, and a non-primitive class is returned unchanged.
 */
package com.ixranix.timesheet.activities

import kotlin.reflect.KClass

/**
 * The cast is unchecked because the when branches yield differently typed classes.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toWrapperClass(): Class<T> = java.let { javaPrimitiveType ->
    if (!javaPrimitiveType.isPrimitive)
        javaPrimitiveType
    else when (javaPrimitiveType.name) {
        "boolean" -> Boolean::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> javaPrimitiveType
    } as Class<T>
}
