/*
 * Value object for the settings that shape text measurement: paint, direction heuristic, line
 * break strategy and hyphenation frequency. It is copied from a platform PrecomputedText.Params or
 * built from parts. Equality, hash and text form come from the paint's individual attributes
 * rather than from the paint object itself.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import hashing.Hashes;

import textparams.ParamsBuilders;

public final class TextMeasureParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextMeasureParams(PrecomputedText.Params params) {
        // Copies the four settings out of the platform object; PrecomputedText.Params exists only
        // from API 28.
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextMeasureParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            ParamsBuilders.build(ParamsBuilders.newBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextMeasureParams)) {
            return false;
        }
        TextMeasureParams other = (TextMeasureParams) obj;
        // Paints are compared attribute by attribute, so two distinct TextPaint objects with equal
        // size, scale, skew, spacing, font features, flags, elegant height, locales and typeface
        // count as equal. The typeface check treats two nulls as equal, and the direction
        // heuristic is compared by reference.
        return this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency && this.textPaint.getTextSize() == other.textPaint.getTextSize() && this.textPaint.getTextScaleX() == other.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == other.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == other.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == other.textPaint.getFlags() && this.textPaint.isElegantTextHeight() == other.textPaint.isElegantTextHeight() && this.textPaint.getTextLocales().equals(other.textPaint.getTextLocales()) && (this.textPaint.getTypeface() == null ? other.textPaint.getTypeface() == null : this.textPaint.getTypeface().equals(other.textPaint.getTypeface())) && this.textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        // The hash covers a subset of the fields equals compares, leaving out font feature
        // settings, so equal objects always get equal hashes.
        return Hashes.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("{");
        StringBuilder sb3 = new StringBuilder("textSize=");
        sb3.append(this.textPaint.getTextSize());
        sb2.append(sb3.toString());
        sb2.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb2.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb2.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb2.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb2.append(", textLocale=" + this.textPaint.getTextLocales());
        sb2.append(", typeface=" + this.textPaint.getTypeface());
        // Variation settings are printed even though equals and hashCode ignore them, so equal
        // objects can print differently.
        sb2.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        sb2.append(", textDir=" + this.textDirection);
        sb2.append(", breakStrategy=" + this.breakStrategy);
        sb2.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb2.append("}");
        return sb2.toString();
    }
}
