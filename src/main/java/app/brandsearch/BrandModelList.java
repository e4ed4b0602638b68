/*
 * Immutable value that holds a brand or category name plus a flag marking category headers.
 * Equality and hashing use both fields, so a category and a brand with the same name are not
 * equal.
 */
package app.brandsearch;

import checks.NullChecks;

public final class BrandModelList {
    public final String brandName;
    public final boolean isCat;

    public BrandModelList(String brandName, boolean isCat) {
        this.brandName = brandName;
        this.isCat = isCat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandModelList)) {
            return false;
        }
        BrandModelList brandModelList = (BrandModelList) other;
        if (NullChecks.areEqual(this.brandName, brandModelList.brandName)) {
            return this.isCat == brandModelList.isCat;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // brandName must be non-null here because it is dereferenced directly. For example, "A"
        // with isCat true hashes to 65 * 31 + 1 = 2016.
        return ((this.brandName.hashCode() * 31) + (this.isCat ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "BrandModelList(brandName=" + this.brandName + ", isCat=" + this.isCat + ")";
    }
}
