// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.scheduling;

/**
 * Carries no state in this stub, unlike the runtime's strand.
 */
public class Strand {
}
