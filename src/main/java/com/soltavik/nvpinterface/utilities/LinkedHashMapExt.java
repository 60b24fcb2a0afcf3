/*
 * Extends LinkedHashMap with lookup by position: each distinct key gets the next index the first
 * time it is added, and two side structures map key to index and index to key. Put and putAll
 * record new keys, clear resets both, and remove leaves the map untouched, so a key's index holds
 * until clear.
 */
package com.soltavik.nvpinterface.utilities;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkedHashMapExt<K, V> extends LinkedHashMap<K, V> {

    // Hashmap to keep track of key -> index
    private LinkedHashMap<K, Integer> keyInsertionOrderMap = new LinkedHashMap<>();
    private List<K> keyList = new ArrayList<>();

    @Override
    public Object clone() {
        return super.clone();
    }

    // Override all modification methods relative to tracked data
    @Override
    public V put(K key, V value) {
        V returnValue = super.put(key, value);
        // Re-putting an existing key replaces its value but keeps its index; putting A, B, then A
        // again leaves A at 0 and B at 1.
        if (!keyInsertionOrderMap.containsKey(key)) {
            keyInsertionOrderMap.put(key, keyInsertionOrderMap.size());
            keyList.add(key);
        }
        return returnValue;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        super.putAll(m);
        // Indexes follow m's iteration order, and the containsKey check gives a key one index even
        // if it was already recorded.
        for (K k : m.keySet()) {
            if (!keyInsertionOrderMap.containsKey(k)) {
                keyInsertionOrderMap.put(k, keyInsertionOrderMap.size());
                keyList.add(k);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        keyInsertionOrderMap.clear();
        keyList.clear();
    }

    @Override
    public V remove(Object key) {
        return null; // No remove
    }

    // ACCESS UTILITY FUNCTIONS
    public int getIndex(K key) {
        Integer orderIndex = keyInsertionOrderMap.get(key);
        if (orderIndex != null) {
            return orderIndex;
        } else {
            return -1; // index failure
        }
    }
    /**
     * Negative indexes and those at or past the number of recorded keys yield null.
     */
    public K getKeyWithIndex(int index) {
        K key = null;
        if (index >= 0 && index < keyList.size()) {
            key = keyList.get(index);
        }
        return key; // invalid index error
    }
    public V getValueWithIndex(int index) {
        K key = getKeyWithIndex(index);
        if (key != null) {
            return get(key);
        } else {
            return null;
        }
    }

    // Getting entry via index
    public AbstractMap.SimpleEntry<K, V> getEntryWithIndex(int index) {
        // An invalid index gives an entry whose key and value are both null, not a null entry.
        return new AbstractMap.SimpleEntry<K, V>(getKeyWithIndex(index), getValueWithIndex(index));
    }
}
