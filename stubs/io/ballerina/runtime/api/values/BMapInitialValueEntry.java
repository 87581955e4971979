// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.values;

/**
 * This is a record here, whereas the runtime's BMapInitialValueEntry is an interface.
 */
public record BMapInitialValueEntry(Object key, Object value) {
}
