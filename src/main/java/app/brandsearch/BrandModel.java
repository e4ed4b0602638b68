/*
 * An integer image id paired with a brand name, with value equality: two models with the same
 * image and name are equal and hash alike.
 */
package app.brandsearch;

public final class BrandModel {
    public final int brandImage;
    public final String brandName;

    public BrandModel(int img, String name) {
        this.brandImage = img;
        this.brandName = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrandModel)) {
            return false;
        } else {
            BrandModel model = (BrandModel) other;
            if (this.brandImage != model.brandImage) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.brandName, model.brandName);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.brandImage);
        // brandName must be non-null here, or this line throws NullPointerException. Example:
        // image 5 gives 31 * Integer.hashCode(5) = 155, plus the name's hash.
        result = 31 * result + this.brandName.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "BrandModel(brandImage=" + this.brandImage + ", brandName=" + this.brandName + ")";
    }
}
