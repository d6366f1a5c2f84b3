/*
 * Runs one of several zero-argument function bodies, picked by caseId, against the object passed
 * in as receiver, so a single class can stand in for many different no-argument lambdas. Each
 * branch casts receiver to the type it needs, so caseId and receiver must be paired correctly. The
 * branches build type-alias constructors, assemble a module's composite package-fragment provider,
 * turn Java Retention and Target annotation arguments into maps, collect package-part member
 * scopes, reserve a DataStore file and read a dialog margin. Apart from the branch that records a
 * file path in a shared set, every call works out its result again from the receiver.
 */
package app.modules

import app.coroutines.G_2
import app.descriptors.Z_2
import app.descriptors.f0_2
import com.afollestad.materialdialogs.internal.message.DialogContentLayout

import java.io.File

import kotlin.jvm.internal.Lambda

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.types.lowerIfFlexible
import kotlin.reflect.jvm.internal.impl.types.withAbbreviation
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.listOfNonEmptyScopes

import n8.T_2

/**
 * Lambda function implementation of `() -> Any?`.
 * Can be used with Higher-Order functions
 * Relies on the [caseId] to differentiate between different functions to implement
 */
class ModuleDescriptorLambda(
    val caseId: Int,
    val receiver: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Actual implementation of [invoke]
     */
    override fun invoke(): Any? {
        // A receiver of the wrong type for its caseId fails its branch's cast with a
        // ClassCastException.
        return when (caseId) {
            0 -> {
                val holder = receiver as k_2
                holder.a
                    .i(holder.b)
                    .k()
            }
            // Returns receiver unchanged, so the lambda acts as a constant supplier.
            1 -> receiver
            2 -> {
                val thisDescriptor = receiver as AbstractTypeAliasDescriptor
                val descriptor = thisDescriptor as TypeAliasDescriptor
                // A type alias whose class descriptor is null yields an empty constructor list.
                val classDescriptor = descriptor.classDescriptor ?: return emptyList<TypeAliasConstructorDescriptorImpl>()
                val constructors = ArrayList<TypeAliasConstructorDescriptorImpl>()
                // One alias constructor is built per class constructor. A constructor is skipped,
                // without any error, when substitution or value-parameter substitution returns
                // null.
                for (constructor in classDescriptor.K() as Iterable<ClassConstructorDescriptor>) {
                    val storageManager = thisDescriptor.storageManager
                    // The substitutor is only available while the class descriptor is known
                    val substitutor = if (descriptor.classDescriptor == null) null else Z_2.d(descriptor.expandedType)
                    var copy: TypeAliasConstructorDescriptorImpl? = null
                    if (substitutor != null) {
                        val substituted = constructor.substitute(substitutor)
                        if (substituted != null) {
                            val original = constructor as FunctionDescriptorImpl
                            val created = TypeAliasConstructorDescriptorImpl(
                                storageManager, thisDescriptor, substituted, null,
                                (constructor as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated).annotations, original.kind, thisDescriptor.source
                            )
                            val valueParameters = FunctionDescriptorImpl.getSubstitutedValueParameters(created, original.valueParameters, substitutor, false, false, null)
                            if (valueParameters != null) {
                                // The return type is lowered if flexible and abbreviated by the
                                // alias's default type, so it is reported in terms of the alias.
                                val returnType = (substituted as FunctionDescriptorImpl).returnType.g0().lowerIfFlexible()
                                    .withAbbreviation(descriptor.defaultType)
                                val dispatchReceiver = original.dispatchReceiverParameter
                                val annotations = g_2.a
                                // An original dispatch receiver becomes an extension receiver on
                                // the new constructor, with its type substituted invariantly.
                                val dispatchReceiverParameter = if (dispatchReceiver != null) {
                                    kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory.createExtensionReceiverParameterForCallable(
                                        created,
                                        substitutor.h(dispatchReceiver.e(), f0_2.INVARIANT),
                                        annotations
                                    )
                                } else {
                                    null
                                }
                                val owner = descriptor.classDescriptor
                                val contextReceivers = if (owner != null) {
                                    // Each context receiver keeps its custom label and gets a name
                                    // ending in an underscore and its index, so index 0 ends in
                                    // _0. A receiver whose substituted type is null stays in the
                                    // list as null.
                                    original.contextReceiverParameters.mapIndexed { index, item ->
                                        val parameter = item as ReceiverParameterDescriptorImpl
                                        val type = substitutor.h(parameter.type, f0_2.INVARIANT)
                                        val name = (parameter.value as ContextClassReceiver).customLabelName
                                        if (type == null) {
                                            null
                                        } else {
                                            ReceiverParameterDescriptorImpl(
                                                owner,
                                                ContextClassReceiver(owner, type, name, null),
                                                annotations,
                                                J8.g_2.e(J8.h_2.b + "_" + index)
                                            )
                                        }
                                    }
                                } else {
                                    emptyList()
                                }
                                // The constructor takes the alias's type parameters and visibility
                                // and is always FINAL.
                                created.initialize(
                                    dispatchReceiverParameter, null,
                                    contextReceivers, thisDescriptor.declaredTypeParameters,
                                    valueParameters, returnType, Modality.FINAL,
                                    thisDescriptor.visibility
                                )
                                copy = created
                            }
                        }
                    }
                    if (copy != null) {
                        constructors.add(copy)
                    }
                }
                constructors
            }
            3 -> {
                val thisDescriptor = receiver as ModuleDescriptorImpl
                // Dependencies must be set before module content is queried; otherwise this throws
                // an AssertionError that names the module.
                val rawDependencies = thisDescriptor.dependencies ?: throw AssertionError(
                    "Dependencies of module ${thisDescriptor.name.y} were not set before querying module content"
                )
                thisDescriptor.assertValid()
                // The !! means a dependency without a content provider throws a
                // NullPointerException, not an empty provider.
                val descriptorsFromDependencies =
                    (rawDependencies.z_3 as List<ModuleDescriptorImpl>)
                        .also { it.contains(thisDescriptor) }
                        .map { it.packageFragmentProviderForModuleContent!! }
                // The debug name carries the module name, which tells composite providers apart.
                CompositePackageFragmentProvider(descriptorsFromDependencies,
                    "CompositeProvider@ModuleDescriptor for ${thisDescriptor.name}")
            }
            4 -> {
                val scope = receiver as T_2
                // A value that is not a List fails the cast.
                scope.J.value as List<*>
            }
            5 -> {
                val layout = receiver as DialogContentLayout
                // The margin is read from resources on every call, so it follows configuration
                // changes.
                layout.resources.getDimensionPixelSize(com.afollestad.materialdialogs.R.dimen.md_dialog_frame_margin_horizontal)
            }
            6 -> {
                val dataStore = receiver as G_2

                // The file is resolved through the store's own source, and its absolute path is
                // the key for the duplicate check.
                val file = dataStore.a.a() as File
                val canonicalPath = file.absolutePath

                // Holding the shared lock makes the check and the insertion one step, so two
                // stores opened at once on the same path can't both pass.
                synchronized(G_2.k) {
                    val activeFiles = G_2.j

                    // Opening a second store on a path already in the set throws an
                    // IllegalStateException, and the path is not added again.
                    check(!activeFiles.contains(canonicalPath)) {
                        "There are multiple DataStores active for the same file: $file. You " +
                                "should either maintain your DataStore as a singleton or confirm " +
                                "that there is no two " +
                                "DataStore's active on the same file (by confirming that the scope " +
                                "is cancelled)."
                    }

                    activeFiles.add(canonicalPath)
                }

                file
            }
            7 -> {
                val thisDescriptor = receiver as JavaRetentionAnnotationDescriptor
                // Only an enum-value argument is read; any other first argument gives a null
                // retention.
                val enumArgument = thisDescriptor.firstArgument as? ReflectJavaEnumValueAnnotationArgument
                val retention = enumArgument?.let {
                    // The enum constant's name is looked up in the retention table; a name not in
                    // the table gives null and so an empty map.
                    JavaAnnotationTargetMapper.retentionNameList[J8.g_2.e(it.value.name).b()] as n_2?
                }
                val value = if (retention != null) {
                    EnumValue(J8.b_2.j(StandardNames.FqNames.annotationRetention), J8.g_2.e(retention.name))
                } else {
                    null
                }
                val arguments = if (value != null) mapOf(Pair(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE, value)) else null
                // The result is a one-entry map or an empty map, never null.
                arguments ?: emptyMap()
            }
            8 -> {
                val thisDescriptor = receiver as JavaTargetAnnotationDescriptor
                val annotationArgument = thisDescriptor.firstArgument

                // An array argument maps all of its elements, and a single enum argument is
                // wrapped in a one-element list so both go through the same mapping; any other
                // argument gives an empty map.
                val value = if (annotationArgument is ReflectJavaArrayAnnotationArgument) {
                    JavaAnnotationTargetMapper.mapJavaTargetArguments(annotationArgument.getElements())
                } else if (annotationArgument is ReflectJavaEnumValueAnnotationArgument) {
                    JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(annotationArgument))
                } else {
                    null
                }
                val arguments = if (value != null) mapOf(Pair(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS, value)) else null
                arguments ?: emptyMap()
            }
            9 -> {
                val thisDescriptor = receiver as JvmPackageScope
                val values = (thisDescriptor.packageFragment.binaryClasses as Map<*, *>).values

                val scopes = ArrayList<MemberScope>()
                // Each binary class of the package part gets its own scope, and classes that yield
                // no scope are dropped.
                for (value in values) {
                    val result = (thisDescriptor.c.components as JavaResolverComponents)
                        .deserializedDescriptorResolver
                        .createKotlinPackagePartScope(thisDescriptor.packageFragment, value as KotlinJvmBinaryClass)
                    if (result != null) {
                        scopes.add(result)
                    }
                }
                (listOfNonEmptyScopes(scopes) as Collection<MemberScope>).toTypedArray()
            }
            else -> {
                // Any other caseId, negatives included, ends here and yields Unit.
                val context = receiver as y9.a_2
                val contractComponent = context.A.B
                Unit
            }
        }
    }
}
