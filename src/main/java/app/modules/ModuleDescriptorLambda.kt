package app.modules

import J4.F3_2
import J4.x2_2

import K4.F2_2

import Y8.r_2
import Y8.u

import app.descriptors.Z_2
import app.descriptors.f0_2

import com.afollestad.materialdialogs.internal.message.DialogContentLayout

import java.io.File

import k8.A_2

import kotlin.jvm.internal.Lambda

import n8.Q_2
import n8.T_2
import n8.v_2
import n8.w_2

import app.coroutines.G_2

import x8.q_2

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
        // Each branch casts receiver to the type its case expects, so a receiver of the wrong type
        // for its caseId fails with a ClassCastException when invoked.
        return when (caseId) {
            0 -> {
                val holder = receiver as k_2
                holder.a
                    .i(holder.b)
                    .k()
            }
            // Case 1 hands back the receiver unchanged, which makes the lambda a constant
            // supplier.
            1 -> receiver
            2 -> {
                val thisDescriptor = receiver as n8.f
                val descriptor = thisDescriptor as u
                // Without a class descriptor there is nothing to copy constructors from, so the
                // result is an empty list rather than null.
                val classDescriptor = descriptor.g1() ?: return emptyList<Q_2>()
                val constructors = ArrayList<Q_2>()
                for (constructor in classDescriptor.K() as Iterable<n8.k_2>) {
                    val storageManager = thisDescriptor.C
                    // The substitutor is only available while the class descriptor is known
                    val substitutor = if (descriptor.g1() == null) null else Z_2.d(descriptor.h1())
                    var copy: Q_2? = null
                    if (substitutor != null) {
                        val substituted = constructor.g_4(substitutor)
                        if (substituted != null) {
                            val original = constructor as v_2
                            val created = Q_2(
                                storageManager, thisDescriptor, substituted, null,
                                (constructor as C3.f).l(), original.j(), thisDescriptor.f()
                            )
                            // A null result from the value parameter substitution drops this
                            // constructor, so the returned list may be shorter than the class's
                            // constructor list.
                            val valueParameters = v_2.k1(created, original.K0(), substitutor, false, false, null)
                            if (valueParameters != null) {
                                val returnType = a9.c_2.z(
                                    a9.c_2.k((substituted as v_2).E.g0()), descriptor.k()
                                )
                                val dispatchReceiver = original.H
                                val annotations = g_2.a
                                val dispatchReceiverParameter = if (dispatchReceiver != null) {
                                    K4.n_2.h(
                                        created,
                                        substitutor.h(dispatchReceiver.e(), f0_2.INVARIANT),
                                        annotations
                                    )
                                } else {
                                    null
                                }
                                val owner = descriptor.g1()
                                val contextReceivers = if (owner != null) {
                                    // Context receivers are named by their position, the base name
                                    // followed by an underscore and the index, so a second
                                    // receiver gets the suffix "_1".
                                    original.c0().mapIndexed { index, item ->
                                        val parameter = item as w_2
                                        val type = substitutor.h(parameter.e(), f0_2.INVARIANT)
                                        val name = (parameter.g1() as U8.a_2).e1()
                                        // A context receiver whose type fails substitution becomes
                                        // a null entry in the list rather than being removed.
                                        if (type == null) {
                                            null
                                        } else {
                                            w_2(
                                                owner,
                                                U8.a_2(owner, type, name),
                                                annotations,
                                                J8.g_2.e(J8.h_2.b + "_" + index)
                                            )
                                        }
                                    }
                                } else {
                                    emptyList()
                                }
                                // The copy is given FINAL modality whatever the original
                                // constructor had.
                                created.l1(
                                    dispatchReceiverParameter, null,
                                    contextReceivers, thisDescriptor.t(),
                                    valueParameters, returnType, A_2.FINAL,
                                    thisDescriptor.D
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
                val thisDescriptor = receiver as n8.B_2
                // Module content can only be queried after the dependencies are set; otherwise
                // this fails with an AssertionError naming the module.
                val rawDependencies = thisDescriptor.E ?: throw AssertionError(
                    "Dependencies of module ${thisDescriptor.name.y} were not set before querying module content"
                )
                thisDescriptor.f1()
                val descriptorsFromDependencies =
                    (rawDependencies.z_3 as List<n8.B_2>)
                        .also { it.contains(thisDescriptor) }
                        .map { it.F!! }
                n8.n_2(descriptorsFromDependencies,
                    "CompositeProvider@ModuleDescriptor for ${thisDescriptor.name}")
            }
            4 -> {
                val scope = receiver as T_2
                scope.J.value as List<*>
            }
            5 -> {
                val layout = receiver as DialogContentLayout
                // The horizontal frame margin is read in pixels, already converted from the
                // dimension resource.
                layout.resources.getDimensionPixelSize(i1.h_2.md_dialog_frame_margin_horizontal)
            }
            6 -> {
                val dataStore = receiver as G_2

                val file = dataStore.a.a() as File
                // The absolute path is the key in the shared set of active files, so two paths to
                // one file that differ in form are not seen as the same.
                val canonicalPath = file.absolutePath

                // The check and the add share one lock, so two DataStores opening the same file at
                // once cannot both pass the check.
                synchronized(G_2.k) {
                    val activeFiles = G_2.j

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
                val thisDescriptor = receiver as u8.i_2
                val enumArgument = thisDescriptor.d as? q8.t_2
                val retention = enumArgument?.let {
                    // An enum argument whose name has no entry in the lookup gives no retention
                    // and so an empty argument map.
                    u8.e_2.b[J8.g_2.e(it.b.name).b()] as n_2?
                }
                val value = if (retention != null) {
                    O8.i_2(J8.b_2.j(h8.n_2.v), J8.g_2.e(retention.name))
                } else {
                    null
                }
                val arguments = if (value != null) mapOf(Pair(u8.c_2.c, value)) else null
                arguments ?: emptyMap()
            }
            8 -> {
                val thisDescriptor = receiver as u8.j_2
                val annotationArgument = thisDescriptor.d

                // Only a single annotation value or an enum value yields an argument; any other
                // argument kind gives an empty map.
                val value = if (annotationArgument is q8.h_2) {
                    u8.e_2.a(annotationArgument.a())
                } else if (annotationArgument is q8.t_2) {
                    u8.e_2.a(F3_2.c(annotationArgument))
                } else {
                    null
                }
                val arguments = if (value != null) mapOf(Pair(u8.c_2.b, value)) else null
                arguments ?: emptyMap()
            }
            9 -> {
                val thisDescriptor = receiver as x8.d_2
                val values = (F2_2.a(thisDescriptor.c.G, q_2.K[0]) as Map<*, *>).values

                val scopes = ArrayList<r_2>()
                for (value in values) {
                    // Values the resolver cannot turn into a scope are skipped rather than stored
                    // as null.
                    val result = (thisDescriptor.b.z as w8.a_2)
                        .d
                        .a(thisDescriptor.c, value as p8.b_2)
                    if (result != null) {
                        scopes.add(result)
                    }
                }
                (x2_2.d(scopes) as Collection<T8.n_2>).toTypedArray()
            }
            else -> {
                val context = receiver as y9.a_2
                val contractComponent = context.A.B
                // This branch only reads the contract component and returns Unit.
                Unit
            }
        }
    }
}
