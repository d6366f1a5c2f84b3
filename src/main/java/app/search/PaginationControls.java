/*
 * Holds the title text and the accessibility descriptions for a results page's first, previous and
 * next controls, as an immutable value. A control counts as present exactly when its description
 * is non-null. The constructor computes those flags and hasAnyControl once. equals, hashCode and
 * toString cover only the five strings, because the flags follow from them.
 */
package app.search;

import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationControls {
    public final String titleText;
    public final String titleContentDescription;
    /** Nullable        */   public final String firstPageContentDescription;
    /** Nullable        */   public final String previousPageContentDescription;
    /** Nullable        */   public final String nextPageContentDescription;
    /** Derived         */   public final boolean hasPreviousPage;
    /** Derived         */   public final boolean hasNextPage;
    /** Derived         */   public final boolean hasFirstPage;
    /** Derived         */   public final boolean hasAnyControl;
    /**
     * Arguments map in order to title, title description, first, previous and next descriptions,
     * and a null description hides that control. For example ("Page 2", desc, null, null, "Next
     * page") gives hasNextPage and hasAnyControl true and the other two flags false.
     */
    public PaginationControls(String str, String str2, String str3, String str4, String str5) {
        this.titleText = str;
        this.titleContentDescription = str2;
        this.firstPageContentDescription = str3;
        this.previousPageContentDescription = str4;
        this.nextPageContentDescription = str5;
        this.hasPreviousPage = str4 != null;
        this.hasNextPage = str5 != null;
        this.hasFirstPage = str3 != null;
        this.hasAnyControl = this.hasPreviousPage || this.hasNextPage || this.hasFirstPage;
    }
    
    /**
     * Compares the five strings null-safely in declaration order and returns at the first
     * difference. The derived flags need no check, since equal strings give equal flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationControls)) {
            return false;
        }
        PaginationControls other = (PaginationControls) obj;
        if (!Intrinsics.areEqual(this.titleText, other.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleContentDescription, other.titleContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPageContentDescription, other.firstPageContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousPageContentDescription, other.previousPageContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPageContentDescription, other.nextPageContentDescription)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds the five strings with factor 31 in the same order equals uses, counting null
     * descriptions as 0, so equal objects hash alike. titleText must be non-null here because its
     * hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int result = this.titleText.hashCode() * 31;
        result = ValueUtils.hashStringCombine(this.titleContentDescription, result, 31);
        result = (result + (this.firstPageContentDescription == null ? 0 : this.firstPageContentDescription.hashCode())) * 31;
        result = (result + (this.previousPageContentDescription == null ? 0 : this.previousPageContentDescription.hashCode())) * 31;
        result = result + (this.nextPageContentDescription == null ? 0 : this.nextPageContentDescription.hashCode());
        return result;
    }
    
    /**
     * Lists all five strings in data-class style and finishes with nextPageContentDescription and
     * the closing parenthesis through ValueUtils.appendTwo.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaginationControls(titleText=").append(this.titleText).append(", titleContentDescription=").append(this.titleContentDescription).append(", firstPageContentDescription=").append(this.firstPageContentDescription).append(", previousPageContentDescription=").append(this.previousPageContentDescription).append(", nextPageContentDescription=");
        return ValueUtils.appendTwo(sb, this.nextPageContentDescription, ")");
    }
}
