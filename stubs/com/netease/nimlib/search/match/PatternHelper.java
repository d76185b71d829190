/*
 * Stand-in for the NetEase IM SDK (not served): what a search key is looked for as, and the kind of
 * each character (0 letter, 1 digit, 2 other), so matches can be held to the start of a word.
 */
package com.netease.nimlib.search.match;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public final class PatternHelper {

    private static final PatternHelper INSTANCE = new PatternHelper();

    private PatternHelper() {}

    public static PatternHelper getInstance() {
        return INSTANCE;
    }

    /** The key itself; with filterTone also the key without its tone marks, when that differs. */
    public List<String> getTargets(String key, boolean filterTone) {
        List<String> targets = new ArrayList<>();
        targets.add(key);
        if (filterTone) {
            String plain = Normalizer.normalize(key, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
            if (!plain.isEmpty() && !plain.equals(key)) {
                targets.add(plain);
            }
        }
        return targets;
    }

    public int getCharType(char c) {
        if (Character.isLetter(c) && c < 0x2E80) {
            return 0;
        }
        return Character.isDigit(c) ? 1 : 2;
    }
}
