/*
 * Keeps log entries in arrival order behind one lock. add can drop the oldest entry to stay within
 * a bound, and drain returns a copy and empties the list.
 */
package com.mobile.auth.sink;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志的存放处
 */
public class LogTarget {

    private List<String> entries = new ArrayList<String>();

    synchronized void add(String entry, int capacity) {
        // Zero or less means no bound. With capacity 500 and 500 stored, entry 0 is removed before
        // the new one is appended.
        if (capacity > 0 && entries.size() >= capacity) {
            entries.remove(0);
        }
        entries.add(entry);
    }

    synchronized boolean isEmpty() {
        return entries.isEmpty();
    }

    synchronized List<String> drain() {
        List<String> drained = new ArrayList<String>(entries);
        entries.clear();
        return drained;
    }
}
