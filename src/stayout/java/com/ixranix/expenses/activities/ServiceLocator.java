/*
 * Builds ServiceProvider lookups from per-class providers: get returns null when getProvider finds
 * none for the class, while getSet calls its provider directly and casts the result to a Set.
 */
package com.ixranix.expenses.activities;

import java.util.Set;

import providers.Provider2;
import services.ServiceProvider;

public abstract class ServiceLocator implements ServiceProvider {
    @Override
    public Set getSet(Class cls) {
        return (Set) getSetProvider(cls).get();
    }

    @Override
    public Object get(Class cls) {
        Provider2 provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }
}
