// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/** An error value; its message is the error's message. */
public class ErrorValue extends RuntimeException {

    public ErrorValue(BString message) {
        // Keeps only the message, unlike the runtime's error value, which also carries a cause and
        // details.
        super(message.getValue());
    }
}
