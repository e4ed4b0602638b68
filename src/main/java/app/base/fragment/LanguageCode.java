/*
 * Lists fourteen selectable languages, each with its short language code; Indonesian's code is
 * "in", so any lookup must match that exact text.
 */
package app.base.fragment;

public enum LanguageCode {
    English("en"),
    Chinese("zh"),
    Dutch("nl"),
    French("fr"),
    German("de"),
    Hindi("hi"),
    Indonesian("in"),
    Italian("it"),
    Japanese("ja"),
    Korean("ko"),
    Polish("pl"),
    Portuguese("pt"),
    Spanish("es"),
    Turkish("tr");

    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }
}
