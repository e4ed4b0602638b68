package listeners;

/** A screen that owns a MultiTypeAdapter's rows and hears their taps. */
public interface LanguageListener {
}
