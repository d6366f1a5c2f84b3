/*
 * Returns a substitute, built by TypeHelpers from the key's declaration, only for keys in
 * typeParameters; other keys get null.
 */
package app.descriptors

import declarations.TypeParameterDescriptor

internal class TypeParameterLookup(typeParameters: ArrayList<TypeKey>) : SubstitutionBase() {
    @JvmField
    val typeParameters: List<TypeKey> = typeParameters

    override fun getDescriptor(key: TypeKey): Substitute? =
        if (key in typeParameters) TypeHelpers.substituteFor(key.getDeclaration() as TypeParameterDescriptor) else null
}
