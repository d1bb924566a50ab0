package com.s.flow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which process may send to which: each link goes one way, from a source to a target. */
public final class Links {

    private final Map<com.s.address.Address, Set<com.s.address.Address>> targets = new HashMap<>();

    public synchronized void link(com.s.address.Address source, com.s.address.Address target) {
        targets.computeIfAbsent(source, key -> new HashSet<>()).add(target);
    }

    public synchronized boolean isLinked(com.s.address.Address source, com.s.address.Address target) {
        Set<com.s.address.Address> linked = targets.get(source);
        return linked != null && linked.contains(target);
    }
}
