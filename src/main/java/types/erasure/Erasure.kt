/*
 * Computes the JVM erasure of a Kotlin reflection type: jvmErasure takes the type's classifier,
 * and classifierErasure maps it to a KClass, recursing through type parameter bounds until a class
 * is reached.
 */
package types.erasure

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.ClassKind

fun KType.jvmErasure(): KClass<*> =
    (this as KTypeImpl).classifier?.let {
        it.classifierErasure()
    } ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

/**
 * A class erases to itself; a type parameter erases to its chosen upper bound, or to Any when it
 * has none; any other classifier throws.
 */
fun KClassifier.classifierErasure(): KClass<*> {
    return when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val parameterImpl = this as KTypeParameterImpl
            val upperBounds = parameterImpl.upperBounds
            // Prefer the first bound that is a class (not an interface or annotation)
            val fallbackUpperBound = upperBounds.firstOrNull {
                // For example, with T : Comparable<T>, Number, Comparable is skipped as an
                // interface and Number is chosen; if every bound is an interface or annotation,
                // the first bound is used.
                val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor
                if (descriptor is ClassDescriptor) {
                    descriptor.kind != ClassKind.INTERFACE &&
                            descriptor.kind != ClassKind.ANNOTATION_CLASS
                } else {
                    false
                }
            } ?: upperBounds.firstOrNull()
            // Recurses through jvmErasure, so a bound that is itself a type parameter is erased in
            // turn.
            fallbackUpperBound?.jvmErasure() ?: Any::class
        }

        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

}
