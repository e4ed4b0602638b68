/*
 * Holds a parent reference and a raw, untyped list of labels, seeded with the one label given to
 * the constructor.
 */
package app.names;

import labels.LabelParent;

import java.util.ArrayList;

public final class LabelList {
    public final ArrayList labels = new ArrayList();
    public final LabelParent parent;

    public LabelList(LabelParent parent, String label) {
        this.parent = parent;
        this.labels.add(label);
    }
}
