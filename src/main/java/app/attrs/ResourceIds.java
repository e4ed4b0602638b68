package app.attrs;

// Styleable attribute arrays; the second one starts with android:layout_gravity.
public abstract class ResourceIds {
    public static final int[] layoutAttrs = new int[]{2130969194, 2130969602};
    public static final int[] childLayoutAttrs = new int[]{16842931, 2130969205, 2130969206, 2130969207, 2130969256, 2130969266, 2130969267};
}
