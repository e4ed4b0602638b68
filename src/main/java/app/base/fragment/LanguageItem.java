/*
 * One language-list row with a name, code and flag id, plus a mutable selected flag that starts
 * false and picks the row's background.
 */
package app.base.fragment;

public final class LanguageItem {
    public boolean selected;
    public final String name;
    public final String code;
    public final int flagResId;

    public LanguageItem(String localName, String localCode, int flagResId) {
        this.name = localName;
        this.code = localCode;
        this.flagResId = flagResId;
        this.selected = false;
    }
}
