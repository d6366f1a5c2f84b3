package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Maps JSON library tag format values
 */
enum class LibraryTagFormat {
    /**
     * Mapped from JSON `3m_alphanumeric`
     */
    @SerializedName("3m_alphanumeric")
    ALPHANUMERIC_3M,

    /**
     * Mapped from JSON `iso28560_2`
     */
    @SerializedName("iso28560_2")
    ISO_28560_2,

    /**
     * Mapped from JSON `iso28560_3`
     */
    @SerializedName("iso28560_3")
    ISO_28560_3,
}
