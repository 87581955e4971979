// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api.values;

/** A string value; two are equal when their text is. */
public final class BString {

    private final String value;

    /**
     * The runtime's BString is an interface, not a class.
     */
    public BString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof BString && ((BString) other).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value;
    }
}
