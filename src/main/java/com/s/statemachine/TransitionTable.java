/*
 * Stores allowed directed transitions as a map from a source key to the list of its target keys,
 * which StateMachineImpl checks before each transition.
 */
package com.s.statemachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a helper class to store the valid state transition. Under the hood it uses a map of lists
 */
public final class TransitionTable {
  private Map<com.s.keys.Key, List<com.s.keys.Key>> transitions;
  private com.s.logging.Logger context = com.s.loggers.LoggerFactory.getLogger(this);

  public TransitionTable() {
    transitions = new HashMap<com.s.keys.Key, List<com.s.keys.Key>>();
  }

  public final boolean isAllowed(com.s.keys.Key source, com.s.keys.Key target) {

    // A source with no outgoing links allows nothing.
    if (transitions.containsKey(source) == false) {
      String tag = source.name;

      return false;
    }
    return transitions.get(source).contains(target);
  }

  public final void add(com.s.keys.Key source, com.s.keys.Key target) {
    String stateName = source.name;
    String nextName = target.name;

    // Adding the same pair twice stores a duplicate entry, which is harmless because isAllowed
    // only tests membership.
    if (transitions.containsKey(source)) {
      transitions.get(source).add(target);
    } else {
      List<com.s.keys.Key> nextStateNames = new ArrayList<com.s.keys.Key>();
      nextStateNames.add(target);
      transitions.put(source, nextStateNames);
    }
  }
}
