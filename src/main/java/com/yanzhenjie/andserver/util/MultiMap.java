/*
 * Maps string keys to lists of values, keeping keys in insertion order through a LinkedHashMap
 * that every Map method reads or writes directly. add appends to a key's list, creating the list
 * on first use, and getFirst reads its head. put and putAll store values as given, so those values
 * must already be lists.
 */
package com.yanzhenjie.andserver.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiMap implements Cloneable, Map {

  public final LinkedHashMap arity;

  public MultiMap() {
    this.arity = new LinkedHashMap();
  }

  public MultiMap(Map map) {
    this.arity = new LinkedHashMap(map);
  }

  /**
   * Returns null for an absent key, but a key holding an empty list throws
   * IndexOutOfBoundsException.
   */
  public Object getFirst(String key) {
    List<Object> lst = (List) arity.get(key);
    if (lst != null) return lst.get(0);
    else return null;
  }

  @SuppressWarnings("unchecked")
  public void add(String key, Serializable value) {
    List<Object> lst = (List) arity.get(key);
    if (lst == null) {
      lst = new LinkedList<Object>();
      arity.put(key, lst);
    }
    lst.add(value);
  }

  @Override
  public void clear() {
    arity.clear();
  }

  @Override
  public Object clone() {
    // The copy gets its own key table but shares the value lists, so an add on an existing key of
    // either map is seen by both.
    return new MultiMap(this);
  }

  @Override
  public boolean containsKey(Object key) {
    return arity.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return arity.containsValue(value);
  }

  @Override
  public Set entrySet() {
    return arity.entrySet();
  }

  @Override
  public boolean equals(Object obj) {
    return arity.equals(obj);
  }

  @Override
  public Object get(Object key) {
    return arity.get(key);
  }

  @Override
  public int hashCode() {
    return arity.hashCode();
  }

  @Override
  public boolean isEmpty() {
    return arity.isEmpty();
  }

  @Override
  public Set keySet() {
    return arity.keySet();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object put(Object key, Object value) {
    // A value that is not a List fails the cast with ClassCastException before anything is stored.
    return arity.put(key, (List) value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void putAll(Map map) {
    arity.putAll(map);
  }

  @Override
  public Object remove(Object key) {
    return arity.remove(key);
  }

  @Override
  public int size() {
    return arity.size();
  }

  @Override
  public String toString() {
    return arity.toString();
  }

  @Override
  public Collection values() {
    return arity.values();
  }
}
