/*
 * Checks a map of block property names and values against a fixed allow-list of three properties,
 * throwing a LuaException on the first unknown name or disallowed value. Values are lowercased
 * before matching, so "NORTH" passes for facing, while names must match exactly.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.peripheral;

import dan200.computercraft.api.lua.LuaException;

import java.util.Map;
import java.util.Set;

public class PropertyValidator {

    // Allowed values for each supported property name
    private static final Map<String, Set<String>> ALLOWED_PROPERTIES = Map.of(
            "facing", Set.of("north", "south", "east", "west"),
            "axis", Set.of("x", "y", "z"),
            "half", Set.of("top", "bottom", "upper", "lower")
    );

    /**
     * Stops at the first failing entry, in the map's iteration order; an empty map passes.
     */
    public static void validate(Map<String, String> properties) throws LuaException {
        for (var entry : properties.entrySet()) {
            String propertyName = entry.getKey();
            String propertyValue = entry.getValue();

            Set<String> allowedValues = ALLOWED_PROPERTIES.get(propertyName);
            if (allowedValues == null) {
                throw new LuaException("Unknown property: " + propertyName + ". Allowed properties: " + ALLOWED_PROPERTIES.keySet());
            }
            if (!allowedValues.contains(propertyValue.toLowerCase())) {
                throw new LuaException("Invalid value '" + propertyValue + "' for property '" + propertyName + "'. Allowed values: " + allowedValues);
            }
        }
    }
}
