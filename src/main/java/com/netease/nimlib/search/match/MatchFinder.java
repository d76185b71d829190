/*
 * Finds where a search key, or the target strings PatternHelper derives from it, occurs in a text
 * and reports the hits as inclusive index ranges. findMatches lowercases both strings and scans
 * the text for every occurrence of each target. mergeRanges then folds overlapping hits together,
 * sorts them by start and joins ranges that touch. One shared instance is reached through
 * getInstance, and the class has no fields, so nothing carries over between calls.
 */
package com.netease.nimlib.search.match;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Find all matches of the pattern in the given word (in fact, it needn't be a single word).
 * {@link MatchFinder#findMatches} is the core method of the algorithm.
 */
public final class MatchFinder {

    /**
     * Returns an empty list when either string is null or empty; filterTone is only passed on to
     * PatternHelper.getTargets.
     */
    public ArrayList<Range> findMatches(String word, String key, boolean useFirstLetter, boolean filterTone) {
        ArrayList<Range> ranges = new ArrayList<Range>();

        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(key)) {
            return ranges;
        }

        final String sourceLower = word.toLowerCase(Locale.CHINA);
        final String targetLower = key.toLowerCase(Locale.CHINA);
        for (String target : PatternHelper.getInstance().getTargets(targetLower, filterTone)) {
            final int type = PatternHelper.getInstance().getCharType(target.charAt(0));
            for (int from = -1; ; ) {
                // Restarting the search at from + 1 also finds overlapping occurrences: in "aaa" a
                // target "aa" is found at 0 and again at 1.
                from = sourceLower.indexOf(target, from + 1);

                if (from != -1) {
                    // With useFirstLetter set, a type-0 target counts at the very start of the
                    // text or after a character of a different type.
                    if (useFirstLetter && type == 0) {
                        if (from > 0) {
                            // Skip a match preceded by a character of the same type
                            if (type == PatternHelper.getInstance().getCharType(
                                    sourceLower.charAt(from - 1))) {
                                continue;
                            }
                        }
                    }
                    // Both ends are inclusive, so a target of length 3 found at index 4 is stored
                    // as [4,6].
                    ranges.add(new Range(from, from + target.length() - 1));
                } else {
                    break;
                }
            }
        }
        return mergeRanges(ranges);
    }

    public static class Range {
        public int start;
        public int end;

        public Range(int begin, int end) {
            this.start = begin;
            this.end = end;
        }

        @Override
        public String toString() {
            return "[" + start + "," + end + "]";
        }

        public static class StartComparator implements Comparator<Range> {
            @Override
            public int compare(Range r1, Range r2) {
                return r1.start - r2.start;
            }
        }
    }

    /**
     * Returns null only for null input. An incoming range that overlaps an already kept range
     * widens the first such kept range, so the caller's Range objects may be modified; the result
     * holds new Range copies.
     */
    private ArrayList<Range> mergeRanges(ArrayList<Range> ranges) {
        if (ranges == null) {
            return null;
        }
        final ArrayList<Range> mergedRanges = new ArrayList<Range>(ranges.size());
        for (Range range : ranges) {
            boolean merged = false;
            for (Range target : mergedRanges) {
                if (overlaps(range, target)) {
                    target.start = Math.min(range.start, target.start);
                    target.end = Math.max(range.end, target.end);
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                mergedRanges.add(range);
            }
        }
        Collections.sort(mergedRanges, new Range.StartComparator());
        ArrayList<Range> result = new ArrayList<Range>(mergedRanges.size());
        if (mergedRanges.size() <= 1) {
            result.addAll(mergedRanges);
        } else {
            // Join adjacent ranges
            Range ptr = mergedRanges.get(0);
            for (int index = 1; index < mergedRanges.size(); index++) {
                Range range = mergedRanges.get(index);
                // Ranges that touch without sharing a character, such as [0,1] and [2,3], do not
                // count as overlapping but are joined here into [0,3].
                if ((ptr.end + 1) == range.start) {
                    ptr.end = range.end;
                } else {
                    result.add(new Range(ptr.start, ptr.end));
                    ptr.start = range.start;
                    ptr.end = range.end;
                }
                // A range is written out only when a gap follows it, so the last pending range is
                // added once the final element is reached.
                if (index == mergedRanges.size() - 1) {
                    result.add(new Range(ptr.start, ptr.end));
                }
            }
        }

        return result;
    }

    private boolean overlaps(Range r1, Range r2) {
        Range min = r1;
        Range max = r2;
        if (r1.start > r2.start) {
            min = r2;
            max = r1;
        }
        return min.end >= max.start;
    }

    public static class InstanceHolder {
        public static final MatchFinder INSTANCE = new MatchFinder();
    }

    public static MatchFinder getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
