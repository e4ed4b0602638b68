/*
 * Finds the text direction at the start and at the end of a string and wraps strings for display
 * inside a surrounding left-to-right or right-to-left context. entryDirection and exitDirection
 * scan java.lang.Character bidirectional classes while counting open embeddings. wrap uses a
 * heuristic for the whole string, encloses the string in embedding characters when its direction
 * differs from the context, and uses the two scans to choose direction marks before and after it.
 */
package text;

import android.text.SpannableStringBuilder;

public final class DirectionalFormatter {
    /**
     * One-character strings for code points 8206 and 8207, which wrap appends before or after the
     * text.
     */
    public static final String LEFT_TO_RIGHT_MARK;
    public static final String RIGHT_TO_LEFT_MARK;
    public static final DirectionalFormatter LTR_INSTANCE;
    public static final DirectionalFormatter RTL_INSTANCE;
    /**
     * Direction of the surrounding text; wrap compares the string's direction with it.
     */
    public final boolean rtlContext;
    /**
     * Only bit 2 is read; it switches on the leading mark in wrap.
     */
    public final int flags;
    public final MultiRoleBase defaultHeuristic;

    static {
        FallbackHeuristic heuristic = TextDirections.DEFAULT;
        LEFT_TO_RIGHT_MARK = Character.toString((char) 8206);
        RIGHT_TO_LEFT_MARK = Character.toString((char) 8207);
        // Both shared instances enable the leading mark and differ only in the context direction.
        LTR_INSTANCE = new DirectionalFormatter(false, 2, heuristic);
        RTL_INSTANCE = new DirectionalFormatter(true, 2, heuristic);
    }

    public DirectionalFormatter(boolean rtlContext, int flags, MultiRoleBase defaultHeuristic) {
        this.rtlContext = rtlContext;
        this.flags = flags;
        this.defaultHeuristic = defaultHeuristic;
    }

    // Direction at the start of the text: 1 for right-to-left, -1 for left-to-right, 0 if unknown.
    public static int entryDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        int noDirection = 0;
        scanner.index = 0;
        int firstLevel = 0;
        int lastDirection = 0;
        int level = 0;
        // Forward pass: it stops at the first strong character outside any embedding, or once
        // firstLevel holds the depth of the first non-neutral character inside an embedding;
        // lastDirection keeps the direction of the latest opened embedding.
        while (true) {
            int index = scanner.index;
            if (index < scanner.length && firstLevel == 0) {
                CharSequence text = scanner.text;
                byte directionality;
                scanner.lastChar = text.charAt(index);
                // A high surrogate starts a pair, which is classified as one code point and
                // skipped as two chars.
                if (Character.isHighSurrogate(scanner.lastChar)) {
                    int codePoint = Character.codePointAt(text, scanner.index);
                    scanner.index += Character.charCount(codePoint);
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    scanner.index++;
                    char c = scanner.lastChar;
                    // Chars below 1792 come from a precomputed table; other chars use
                    // Character.getDirectionality.
                    directionality = c < 1792 ? DirectionScanner.DIRECTIONALITIES[c] : Character.getDirectionality(c);
                }
                // Class values follow java.lang.Character: 0 is left-to-right; 1 and 2 are
                // right-to-left; 9 is boundary neutral; 14 and 15 open a left-to-right embedding
                // or override; 16 and 17 open a right-to-left one; 18 pops.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                level++;
                                lastDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                level++;
                                lastDirection = 1;
                                continue;
                            case 18:
                                level--;
                                lastDirection = 0;
                                continue;
                            default:
                                // Other classes, such as digits and spaces, fall through to
                                // firstLevel = level, which stays 0 at top level, so scanning
                                // continues.
                                break;
                        }
                    } else if (level == 0) {
                        return 1;
                    }
                } else if (level == 0) {
                    // A left-to-right letter outside embeddings leaves the loop and reaches the
                    // final return -1.
                    break;
                }
                firstLevel = level;
                continue;
            }
            // Nothing decided the direction, for example with empty text or "123", so the result
            // is 0.
            if (firstLevel == 0) {
                return noDirection;
            }
            // For example, a right-to-left embedding (16) followed by a digit: the digit sets
            // firstLevel to 1, and the saved lastDirection 1 is returned.
            if (lastDirection != 0) {
                return lastDirection;
            }
            // Otherwise walk back to the embedding opener at firstLevel's depth; a pop seen
            // backwards reopens a level, so level goes up.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
            return noDirection;
        }
        return -1;
    }

    // Direction at the end of the text: 1 for right-to-left, -1 for left-to-right, 0 if unknown.
    public static int exitDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        // Backward pass from the end. lastLevel holds the depth of the latest non-neutral
        // character and is refreshed each time the inner loop is left by break or by continue
        // outer.
        scanner.index = scanner.length;
        int result = 0;
        int level = 0;
        outer: while (true) {
            int lastLevel = level;
            while (true) {
                if (scanner.index > 0) {
                    byte directionality = scanner.previousDirectionality();
                    if (directionality != 0) {
                        if (directionality == 1 || directionality == 2) {
                            if (level != 0) {
                                if (lastLevel == 0) {
                                    break;
                                }
                                continue;
                            }
                            // A right-to-left letter outside embeddings decides at once.
                            return 1;
                        }
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // An opener at lastLevel encloses the last character, so its
                                // direction decides; here break leads to result = -1.
                                if (lastLevel == level) {
                                    break;
                                }
                                level--;
                                continue;
                            case 16:
                            case 17:
                                if (lastLevel == level) {
                                    return 1;
                                }
                                level--;
                                continue;
                            case 18:
                                level++;
                                continue;
                            default:
                                if (lastLevel == 0) {
                                    continue outer;
                                }
                                continue;
                        }
                    } else if (level != 0) {
                        if (lastLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    // Reached only for a left-to-right letter at depth 0 or a left-to-right opener
                    // at lastLevel.
                    result = -1;
                }
                // The scan ran out without a decision, for example on empty text, giving 0; "abc
                // 123" still gives -1, because the digits and the space are passed over until 'c'.
                return result;
            }
        }
    }

    public final SpannableStringBuilder wrap(CharSequence charSequence, MultiRoleBase heuristic) {
        // Null text gives null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        // The heuristic passed in, not defaultHeuristic, judges the whole string.
        boolean isRtl = heuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int markFlag = this.flags & 2;
        String mark = "";
        String rtlMark = RIGHT_TO_LEFT_MARK;
        String ltrMark = LEFT_TO_RIGHT_MARK;
        boolean rtlContext = this.rtlContext;
        if (markFlag != 0) {
            boolean textRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
            // In a left-to-right context an LTR mark goes first when the text reads or starts
            // right-to-left; in a right-to-left context an RTL mark goes first when the text is
            // not right-to-left or starts left-to-right; otherwise nothing goes first.
            spannableStringBuilder.append(!rtlContext && (textRtl || entryDirection(charSequence) == 1) ? ltrMark : rtlContext && (!textRtl || entryDirection(charSequence) == -1) ? rtlMark : "");
        }
        // For example, LTR_INSTANCE with text the heuristic calls right-to-left gives char 8235,
        // the text, then char 8236; when the directions match, the text is appended bare.
        if (isRtl != rtlContext) {
            spannableStringBuilder.append((char) (isRtl ? 8235 : 8234));
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule using the exit direction and does not depend on
        // flag bit 2.
        boolean textRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        if (!rtlContext && (textRtl || exitDirection(charSequence) == 1)) {
            mark = ltrMark;
        } else if (rtlContext && (!textRtl || exitDirection(charSequence) == -1)) {
            mark = rtlMark;
        }
        spannableStringBuilder.append((CharSequence) mark);
        return spannableStringBuilder;
    }
}
