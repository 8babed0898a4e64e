/*
 * Maps resource names to Amount values and applies Amount arithmetic per resource, changing the
 * receiving set in place.
 */
package com.dorvira.idlesystem.logic.domain;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * Set of same type amounts
 *
 */
public class AmountSet extends HashMap<String, Amount> {

    public AmountSet() {
    }

    /**
     * Each Amount is copied, so the new set shares no block lists with from.
     */
    public AmountSet(AmountSet from) {
        for (String resource : from.keySet()) {
            this.put(resource, new Amount(from.get(resource)));
        }
    }

    public void add(AmountSet from) {

        for (String resource : from.keySet()) {
            // Null or empty names are skipped; a missing resource starts at zero before from's
            // amount is added to it.
            if (resource == null || resource.isEmpty()) {
                Logger.d("Null resourceSet");
                continue;
            }

            if (!this.containsKey(resource)) {
                this.put(resource, new Amount(0));
            }

            this.get(resource).plus(from.get(resource));
        }
    }

    public void minus(AmountSet from) {
        for (String resource : from.keySet()) {
            // Each resource in from must already have an entry here.
            this.get(resource).minus(from.get(resource));
        }
    }

    public boolean containsResources(AmountSet from) {
        boolean contains = true;

        // Checks names only, not amounts.
        for (String resource : from.keySet()) {
            if (!this.containsKey(resource)) {
                contains = false;
                break;
            }
        }

        return contains;
    }

    public boolean any() {
        return this.size() > 0;
    }

    public boolean isBiggerThan(AmountSet from) {
        boolean whole = true;

        Amount value;
        // Every resource in from must be present here and strictly bigger; extra resources here
        // are ignored, and an empty from gives true.
        for (String resource : from.keySet()) {
            value = this.get(resource);
            if (value == null) {
                whole = false;
                break;
            } else if (!value.isBiggerThan(from.get(resource)))
                whole = false;
        }

        return whole;
    }

}
