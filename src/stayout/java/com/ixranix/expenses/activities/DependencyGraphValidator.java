/*
 * Validates a list of component descriptors. It indexes every component by the interfaces it
 * provides and links each component to the providers of its direct dependencies. It then removes
 * nodes that have no remaining dependents, in the manner of Kahn's topological sort. If fewer
 * nodes are removed than components were given, the nodes still holding both dependents and
 * dependencies are reported in a DependencyCycleException.
 */
package com.ixranix.expenses.activities;

import graph.ComponentDescriptor;
import graph.DependencyCycleException;
import graph.DependencyGraphNode;
import graph.DependencyKey;
import graph.DependencyRequirement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class DependencyGraphValidator {

    // Links every component to the components it depends on and fails on duplicate providers or cycles.
    public static void validateDependencies(ArrayList list) {
        HashMap<DependencyKey, Set<DependencyGraphNode>> nodesByKey = new HashMap<>(list.size());
        for (Object item : list) {
            ComponentDescriptor component = (ComponentDescriptor) item;
            DependencyGraphNode node = new DependencyGraphNode(component);
            for (Class providedInterface : (Set<Class>) component.providedInterfaces) {
                boolean single = component.type == 0;
                // The key is the interface plus a set flag: type 0 components register under the
                // single key and the others under the set key, so single and set providers of one
                // interface never collide.
                DependencyKey key = new DependencyKey(providedInterface, !single);
                if (!nodesByKey.containsKey(key)) {
                    nodesByKey.put(key, new HashSet<>());
                }
                Set<DependencyGraphNode> nodes = nodesByKey.get(key);
                // Only single providers are limited to one per key; any number of set providers
                // may share a key.
                if (!nodes.isEmpty() && single) {
                    throw new IllegalArgumentException("Multiple components provide " + providedInterface + ".");
                }
                nodes.add(node);
            }
        }
        for (Set<DependencyGraphNode> nodes : nodesByKey.values()) {
            for (DependencyGraphNode node : nodes) {
                for (DependencyRequirement requirement : (Set<DependencyRequirement>) node.component.dependencies) {
                    // Only requirements with injection 0 become edges; a target with no providers
                    // is skipped here instead of failing.
                    if (requirement.injection == 0) {
                        boolean set = requirement.cardinality == 2;
                        Set<DependencyGraphNode> providers = nodesByKey.get(new DependencyKey(requirement.target, set));
                        if (providers == null) {
                            continue;
                        }
                        for (DependencyGraphNode provider : providers) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet<DependencyGraphNode> allNodes = new HashSet<>();
        for (Set<DependencyGraphNode> nodes : nodesByKey.values()) {
            allNodes.addAll(nodes);
        }
        HashSet<DependencyGraphNode> roots = new HashSet<>();
        for (DependencyGraphNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Example: if A needs B and B needs C, the roots start as {A}; removing A frees B, then C,
        // so processed reaches 3. If A and B need each other, neither is a root and processed
        // stays 0.
        int processed = 0;
        while (!roots.isEmpty()) {
            DependencyGraphNode node = roots.iterator().next();
            roots.remove(node);
            processed++;
            for (DependencyGraphNode dependency : (Set<DependencyGraphNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        if (processed == list.size()) {
            return;
        }
        ArrayList<Object> cyclic = new ArrayList<>();
        for (DependencyGraphNode node : allNodes) {
            // Nodes that only sit below a cycle still have dependents but no dependencies, so they
            // are left out of the message.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cyclic.toArray()));
    }
}
