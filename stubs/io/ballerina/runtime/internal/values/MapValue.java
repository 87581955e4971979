// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.values;

import java.util.Map;

/**
 * Only a Java Map here.
 */
public interface MapValue<K, V> extends Map<K, V> {
}
