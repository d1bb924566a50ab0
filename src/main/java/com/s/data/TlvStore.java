package com.s.data;

import com.s.emv.CardRegistry;
import com.s.emv.GenericProbe;

/** One of the data stores of a device group: its data objects by tag, typed as stored. */
public class TlvStore extends CardRegistry {

    @Override
    public GenericProbe get(int id) {
        return probes.get(id);
    }
}
