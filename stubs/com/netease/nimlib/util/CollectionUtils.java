/* Stand-in for the NetEase IM SDK (not served): list helpers; each returns a new modifiable list. */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class CollectionUtils {

    private CollectionUtils() {}

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<>(items.length);
        Collections.addAll(list, items);
        return list;
    }

    /** Each item's result, nulls left out when skipNull is set. */
    public static <T, R> List<R> collect(Collection<T> items, boolean skipNull, Function<? super T, ? extends R> function) {
        List<R> list = new ArrayList<>(size(items));
        if (items != null) {
            for (T item : items) {
                R result = function.apply(item);
                if (result != null || !skipNull) {
                    list.add(result);
                }
            }
        }
        return list;
    }

    public static <T, R> List<R> convert(Collection<T> items, boolean skipNull, Function<? super T, ? extends R> function) {
        return collect(items, skipNull, function);
    }

    public static <T, R> List<R> convert(Collection<T> items, Function<? super T, ? extends R> function) {
        return collect(items, false, function);
    }

    public static <T, R> List<R> map(Collection<T> items, Function<? super T, ? extends R> function) {
        return collect(items, false, function);
    }

    /** The items the predicate passes, in order. */
    public static <T> List<T> filter(Collection<T> items, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static <T> List<T> select(Collection<T> items, Predicate<? super T> predicate) {
        return filter(items, predicate);
    }

    public static <T> T findFirst(Collection<T> items, Predicate<? super T> predicate) {
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The first index the predicate passes, or -1. */
    public static <T> int indexOf(List<T> items, Predicate<? super T> predicate) {
        for (int i = 0; i < size(items); i++) {
            if (predicate.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The items by key, in first-seen order; null keys are left out when skipNull is set. */
    public static <K, T> Map<K, ArrayList<T>> groupBy(Collection<T> items, boolean skipNull, Function<? super T, ? extends K> key) {
        Map<K, ArrayList<T>> groups = new LinkedHashMap<>();
        if (items != null) {
            for (T item : items) {
                K k = key.apply(item);
                if (k != null || !skipNull) {
                    groups.computeIfAbsent(k, unused -> new ArrayList<>()).add(item);
                }
            }
        }
        return groups;
    }

    public static <T> void sort(List<T> items, Comparator<? super T> comparator) {
        if (items != null) {
            Collections.sort(items, comparator);
        }
    }

    /** Two lists already in the comparator's order, merged in that order; at most limit items, unless limit is 0. */
    public static <T> List<T> mergeSorted(List<T> first, List<T> second, int limit, Comparator<? super T> comparator) {
        List<T> merged = new ArrayList<>(size(first) + size(second));
        int i = 0;
        int j = 0;
        while ((limit <= 0 || merged.size() < limit) && (i < size(first) || j < size(second))) {
            if (j >= size(second) || i < size(first) && comparator.compare(first.get(i), second.get(j)) <= 0) {
                merged.add(first.get(i++));
            } else {
                merged.add(second.get(j++));
            }
        }
        return merged;
    }

    public static <T> String join(Collection<T> items, String separator, Function<? super T, String> function) {
        StringBuilder text = new StringBuilder();
        for (String part : collect(items, false, function)) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(part);
        }
        return text.toString();
    }
}
