package app.base.fragment;

/** The screen that owns a LanguageAdapter and hears its row taps (through ItemClickListener). */
public interface LanguageSelectListener {
}
