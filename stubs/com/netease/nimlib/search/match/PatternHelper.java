/*
 * Stand-in for the NetEase IM SDK (not served): the search key's forms to look for (the key, and
 * with tones filtered also the key without its tone marks) and a character's type (0 a Latin
 * letter, 1 a digit, 2 anything else).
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

    public List<String> getTargets(String key, boolean filterTone) {
        List<String> targets = new ArrayList<>();
        targets.add(key);
        if (filterTone) {
            String plain = Normalizer.normalize(key, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
            if (!plain.equals(key) && !plain.isEmpty()) {
                targets.add(plain);
            }
        }
        return targets;
    }

    public int getCharType(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return 0;
        }
        return Character.isDigit(c) ? 1 : 2;
    }
}
